package com.bytedance.sdk.component.ak;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;

// Outlined statements of the repeated templates: name lists, a new map, the "Found at" print.
public final class ListAndPrintHelpers {

    private ListAndPrintHelpers() {
    }

    // A new modifiable list [a, b, c]: callers sort it in place.
    public static ArrayList<String> newList(String a, String b, String c) {
        // An ArrayList rather than a fixed-size list, so callers may sort or add in place.
        ArrayList<String> list = new ArrayList<>();
        list.add(a);
        list.add(b);
        list.add(c);
        return list;
    }

    // Puts the pair into the throw-away map, then gives a modifiable [a, b]: callers add to it.
    public static ArrayList<String> putAndNewList(int value, HashMap map, String key, String a, String b) {
        // The int is boxed to Integer. A key already present has its value replaced.
        map.put(key, value);
        ArrayList<String> list = new ArrayList<>();
        list.add(a);
        list.add(b);
        return list;
    }

    public static HashMap newMap() {
        // Raw type, so callers may put keys and values of any type.
        return new HashMap();
    }

    // The outlined println(label + index).
    public static void printIndexed(String label, int index, PrintStream out) {
        // String concatenation prints a null label as "null" rather than throwing.
        out.println(label + index);
    }
}
