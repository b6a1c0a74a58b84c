/*
 * Three methods build short string lists or strings, print or count parts of them, and return a
 * fixed value; the class has no fields, so calls share nothing.
 */
package com.meltatra.jppfzs.klerrsc.vwwpksc;

import util.StatementHelpers;

public class IntroWelcome {
    public void printLongNamesSorted() {
        // The list must be modifiable, since add and Collections.sort change it; names longer than
        // six characters print in list order before the sort, and "YkmYZ" has five, so it never
        // prints.
        java.util.List<String> items = com.bytedance.sdk.component.ak.ListAndPrintHelpers.putAndNewList(91, StatementHelpers.newMap(), "DmPSH", "jQvpZnY", "iuSbBpCuf");
        items.add("YkmYZ");
        for (String value : items) {
            if (value.length() > 6) {
                System.out.println(value);
            }
        }
        java.util.Collections.sort(items);
    }
    public int buildParamsWithCache1(boolean custom, String key, String value) {
        String s = "hYkevmDiGwRnbGRzLyig12345NTqdwIxxWi";
        // The loop bound drops by one for each A–Z character while i rises, so a cleaned string of
        // n such characters stops after ceil(n / 2) steps; 7101 is returned either way.
        String cleaned = StatementHelpers.stripAndUpperCase(s, "[0-9]", "");
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return 7101;
    }
    public long updateStateFromRemote0(String text) {
        java.util.Map<Integer, String> myMap = new java.util.HashMap<>();
        java.util.Map<String, Integer> opts = new java.util.HashMap<>();
        java.util.List<String> items = new java.util.ArrayList<>();
        items.add("ZKoCLag");
        items.add("bTScfUlvX");
        items.add("OoBtm");
        // Printing comes before sorting, so "ZKoCLag" and "bTScfUlvX" print in insertion order;
        // the sort then gives "OoBtm", "ZKoCLag", "bTScfUlvX", since uppercase letters order
        // before lowercase.
        for (String value : items) {
            if (value.length() > 6) {
                System.out.println(value);
            }
        }
        java.util.Collections.sort(items);
        return 881859L;
    }
}
