/*
 * Each method fills local arrays, lists or maps, prints to standard output and returns a fixed or
 * newly created value. None of them reads its parameters or shares state with the others, so they
 * can be called in any order.
 */
package com.meltatra.sgaabsd;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlertGrowth {

    public Date buildSync1(boolean flag, boolean secondFlag) {
        int[] values = {52, 70, 57, 18, 57};
        // binarySearch is only defined on a sorted array. Sorted, this is {18,52,57,57,70}, so 18
        // is found at index 0 and "Found at: 0" prints.
        Arrays.sort(values);
        int index = Arrays.binarySearch(values, 18);
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        return new Date();
    }

    public String fetchDataWithCache2(String text) {
        List<String> names = new ArrayList<>();
        names.add("jwOiGrgw");
        names.add("jXXNTWsM");
        Date createdAt = new Date();
        Map<String, Integer> counts = new HashMap<>();
        counts.put("key1", 19);
        counts.put("key2", 79);
        // HashMap iteration order is not insertion order, so the two lines can print in either
        // order.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        counts.remove("key1");
        return "YGaozjJqCunsgat";
    }

    public boolean saveFromLocal0(String text, List items, List otherItems) {
        int[] values = {54, 63, 87, 49, 34};
        Arrays.sort(values);
        // After sorting to {34,49,54,63,87}, 11 falls before every element, so binarySearch
        // returns -1 and nothing prints.
        int index = Arrays.binarySearch(values, 11);
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        return false;
    }
}
