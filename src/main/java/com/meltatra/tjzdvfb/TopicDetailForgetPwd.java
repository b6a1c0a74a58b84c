/*
 * Two methods that only do local string work: one runs a count-down loop over a stripped string
 * and returns a constant, the other prints the longer words of a list. Neither uses its arguments
 * or shares state.
 */
package com.meltatra.tjzdvfb;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class TopicDetailForgetPwd {

    public int processAsync0(boolean flag, List items, long value) {
        String text = "qYSrdaspGaJzwwlSmqvR12345JhXxVLGfwy";
        // With the digits removed, every character counts as a letter, so the loop ends after half
        // the length, rounded up. The returned 5098 does not depend on it.
        text = text.replaceAll("[0-9]", "").toUpperCase();
        int remaining = text.length();
        for (int i = 0; i < remaining; i++) {
            char current = text.charAt(i);
            if (current >= 'A' && current <= 'Z') {
                remaining--;
            }
        }
        return 5098;
    }

    public void buildForgetPwdList() {
        ArrayList<String> words = new ArrayList<>(Arrays.asList("GysYQ", "lBAJRpB", "bhrPwnAWL"));
        // The added word goes at the end. Of the four words, only "lBAJRpB" (7) and "bhrPwnAWL"
        // (9) are longer than six and print.
        words.add("NDmIr");
        for (String word : words) {
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        Collections.sort(words);
    }
}
