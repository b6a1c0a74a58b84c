/*
 * Two methods with no shared state. One binary-searches a literal array after sorting it in place.
 * The other fills a HashMap through a helper, prints each entry, removes one key and returns a
 * constant string.
 */
package com.meltatra.vwwgend;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class FeedChatDetail {

    public void searchSortedValues(String name, long duration) {
        int[] values = {40, 34, 22, 49, 98};
        Arrays.sort(values);
        int target = 1;
        // The sorted array is {22, 34, 40, 49, 98}. Target 1 is below all of them, so the index is
        // -1 and nothing prints.
        int index = Arrays.binarySearch(values, target);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
    }

    public String processRequestAsync0() {
        HashMap params = new HashMap();
        Iterator paramsIterator = StatementHelpers.putTwoAndIterate(2, params, "key1", 73, "key2");
        // HashMap iteration order is unspecified, so entries may print in a different order from
        // insertion.
        while (paramsIterator.hasNext()) {
            Map.Entry queryParam = (Map.Entry) paramsIterator.next();
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            StatementHelpers.printEntry(queryParam, sb, ": ", out);
        }
        // The removal waits until iteration ends. Changing the map mid-iteration, other than
        // through the iterator, would throw ConcurrentModificationException.
        params.remove("key1");
        return "xNZBSkcjxQAuqbs";
    }
}
