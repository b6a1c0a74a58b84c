/*
 * One method fills a map through StatementHelpers, hands each entry to printEntry and removes
 * "key1"; the other loops 597 times and returns a fixed string.
 */
package com.meltatra.jppfzs.ldsoftd.view.dto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class BuildFriend {
    public void fetchParamsSafe0(long start, long delayMs) {
        HashMap map = StatementHelpers.newMap();
        Iterator iter = StatementHelpers.putTwoAndIterate(42, map, "key1", 13, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
    }
    public String updateResultFromLocal1(String condition, String key, long end) {
        for (int doubleVal = 0; doubleVal < 597; doubleVal++) {
            // Each pass stores 0 or 1 in a local that goes out of scope at once; the returned
            // string does not depend on it.
            int squared = doubleVal % 2;
        }
        return "fKQcQfmzQhyNEAz";
    }
}
