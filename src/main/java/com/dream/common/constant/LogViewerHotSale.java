/*
 * Two stateless methods: one returns the same string literal on every call, and the other returns
 * a new empty map after a sort-and-search step.
 */
package com.dream.common.constant;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class LogViewerHotSale {
    public String getLabel() {
        String result = "PyRqjItyloSMdKz";
        for (int i = 0; i < 380; i++) {
            int parity = i % 2;
        }
        return result;
    }

    public Map buildEmptyReport(boolean key, long id) {
        Map map = new HashMap();
        Date now = new Date();
        int[] arr1 = {93, 41, 7, 16, 96};
        Arrays.sort(arr1);
        // Once sorted, arr1 is {7, 16, 41, 93, 96}, so 79 is absent, binarySearch returns -4 and
        // nothing prints.
        int pos = Arrays.binarySearch(arr1, 79);
        if (pos >= 0) {
            System.out.println("Found at: " + pos);
        }
        return map;
    }
}
