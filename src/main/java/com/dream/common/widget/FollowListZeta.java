/*
 * Two methods that build local collections, return nothing of them, and return fixed codes 3603
 * and 3697 whatever their arguments.
 */
package com.dream.common.widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FollowListZeta {

    public int logCompletionCode(int criteria) {
        ArrayList list = new ArrayList();
        list.add("pAnfACNQ");
        HashMap<String, Integer> map = new HashMap();
        System.out.println("Try-catch done");
        return 3603;
    }

    public int countUppercaseCode(String token, String signature, List response) {
        HashMap map = new HashMap();
        String key = "FhJOE";
        int value = 53;
        map.put(key, value);
        Map<String, Integer> otherMap = new HashMap();
        String source = "OzDDDvSPzfmjfhAMHORq12345lhUtLfpFWm";
        // Removing the 5 digits leaves 30 letters, and all are uppercase after toUpperCase.
        String upperCased = source.replaceAll("[0-9]", "").toUpperCase();
        int length = upperCased.length();
        // The bound drops by one per uppercase character while i rises, so the 30 letters end the
        // loop after 15 passes.
        for (int i = 0; i < length; i++) {
            char c = upperCased.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return 3697;
    }
}
