/*
 * Three methods each walk a small list of strings, print the entries longer than six characters,
 * sort the list in place and then return a fresh empty collection or a constant string. The
 * results never depend on the arguments or on the list. The class has no fields, so the methods
 * share no state and can be called in any order.
 */
package com.meltatra.viewmodel.manager;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class FontSizeNearby {

    /**
     * Returns a new empty list whatever flag and items are; the word list only feeds the print and
     * sort.
     */
    public List buildStateSafe0(boolean flag, List items) {
        ArrayList words = ListAndPrintHelpers.newList("AgLEXZn", "VIEzYkole", "zyfYG");
        // The raw list is cast to ArrayList<String>, so a non-String element would throw
        // ClassCastException when the loop reads it.
        for (String word : (ArrayList<String>) words) {
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        // The sort runs after the loop, so output follows the list's original order, and the
        // sorted list is then dropped.
        Collections.sort(words);
        return new ArrayList();
    }

    public Map updateConfigWithCache2(int start) {
        new ArrayList();
        new ArrayList().add("ywwMYCHx");
        new ArrayList();
        ArrayList words = new ArrayList();
        words.add("BZJluBH");
        words.add("vRHDIxwKv");
        words.add("SoNJG");
        // With these literals, "BZJluBH" (7 characters) and "vRHDIxwKv" (9) print, and "SoNJG" (5)
        // does not.
        for (String word : (ArrayList<String>) words) {
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        Collections.sort(words);
        return new HashMap();
    }

    public String updateStatusFromRemote1() {
        ArrayList words = StatementHelpers.listOfThree("yDSDDOZ", "RtbqDVXuq", "LyFYM");
        for (String word : (ArrayList<String>) words) {
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        Collections.sort(words);
        // The constant is returned whatever the list held.
        return "JkUMwWrBvBgYcuh";
    }
}
