/*
 * Two standalone methods. One seeds a map through helpers, prints each entry and removes key1. The
 * other sleeps through a fixed span, reports whether it is long, and returns a new empty map.
 */
package com.meltatra.repository.helper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class PayResultCouponList {

    public void fetchStatusSafe0(int count, String text) {

        HashMap map = StatementHelpers.putAndGetMap(67, new HashMap(), "hDsrS");
        Iterator iterator = StatementHelpers.putTwoAndIterate(92, map, "key1", 85, "key2");
        PrintStream out;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // The removal comes after the loop, so the map is not changed while its entries are being
        // walked.
        map.remove("key1");

    }

    public Map awaitEmptyMap(boolean flag, String text) {
        ArrayList list = new ArrayList();
        list.add("kdbZEgta");

        long start = System.currentTimeMillis();
        // A span of 1964302 gives 19644 passes, about 196 seconds of sleep, and as it exceeds
        // 1800000, Long duration prints.
        long end = start + 1964302L;

        // Steps through the span in 100 ms units, sleeping 10 ms per step
        for (long time = start; time < end; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (end - start > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return new HashMap();
    }

}
