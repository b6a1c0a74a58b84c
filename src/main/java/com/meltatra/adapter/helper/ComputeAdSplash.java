/*
 * Three methods with no shared state. Two print each entry of the iterator returned by
 * StatementHelpers.putTwoAndIterate to System.out; one then returns removeKey's result for "key1",
 * and the other removes "key1" directly and returns 174. The third binary-searches a small sorted
 * array.
 */
package com.meltatra.adapter.helper;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class ComputeAdSplash {

    public Map fetchMappedValue(String value, long input) {
        HashMap map = new HashMap<>();
        Iterator iterator = StatementHelpers.putTwoAndIterate(56, map, "key1", 4, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        return StatementHelpers.removeKey(map, "key1");
    }

    public int loadResultSafe0(List src) {
        HashMap map = new HashMap<>();
        Iterator iterator = StatementHelpers.putTwoAndIterate(66, map, "key1", 1, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        return 174;
    }

    public Map findInSortedArray() {
        StatementHelpers.newMap().put("XojAo", 33);
        int[] data = {91, 38, 32, 6, 13};
        // binarySearch needs a sorted array, so the sort must come first; once sorted, the values
        // are 6, 13, 32, 38, 91.
        Arrays.sort(data);
        int result = Arrays.binarySearch(data, 85);
        // 85 is not in the array, so binarySearch returns -(4)-1 = -5 (insertion point 4), nothing
        // prints, and a new empty map is returned.
        if (result >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", result, System.out);
        }
        return new HashMap<>();
    }
}
