/*
 * Three standalone methods run local string work and return fixed or empty values; no fields link
 * them.
 */
package com.meltatra.jppfzs.cpggccb.vo.listener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentGroupBuy {
    public void validateCode(String id) {
        Date tmpDate = new Date();
        Map orderRelay = new HashMap<>();

        String input = "MvNLzRuBSeMXuRrLIwWm12345rSMLaMofQk".replaceAll("[0-9]", "").toUpperCase();
        int length = input.length();

        // Every letter A–Z found shrinks length while index grows, so the loop halts before the
        // string's end.
        for (int index = 0; index < length; index++) {
            char c = input.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
    }


    public boolean printLongWordsSorted() {
        List<String> words = new ArrayList<>();
        words.add("DTRzCkhf");

        List<String> candidates = new ArrayList<>();
        candidates.add("oXfIzbI");
        candidates.add("RaUELyLdm");
        candidates.add("cabro");
        // Only candidates longer than six characters print, so a 7-letter word prints and a
        // 5-letter one does not; the words list is not read.
        for (String word : candidates)
            if (word.length() > 6) {
                System.out.println(word);
            }


        // The sort runs after the loop, so words print in insertion order; natural String order
        // puts uppercase before lowercase.
        Collections.sort(candidates);
		return false;
    }

    public List saveConfigWithCache2(long tag, String text, boolean selected) {
        String input = "tHhcIIKDwJDuEgiquorL12345EsaJtYntBw".replaceAll("[0-9]", "").toUpperCase();
        int length = input.length();

        for (int index = 0; index < length; index++) {
            char c = input.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }


        // Returns a new empty list whatever the arguments are.
        return new ArrayList();
    }


}
