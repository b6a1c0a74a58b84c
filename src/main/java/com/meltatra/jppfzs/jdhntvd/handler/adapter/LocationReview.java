/*
 * Three independent methods. One binary-searches a sorted literal array and returns true. The
 * other two block the calling thread in sleep loops, log whether the planned span exceeds thirty
 * minutes, and return nothing or 568640. The first of these takes its start time from
 * StatementHelpers.putAndGetTime rather than the system clock.
 */
package com.meltatra.jppfzs.jdhntvd.handler.adapter;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import util.StatementHelpers;

public class LocationReview {

    public boolean binarySearchAndConfirm (boolean flag, List items, long value) {
        Date date = new Date();
        List<Long> values = new ArrayList<>();
        List<String> names = new ArrayList<>();
        names.add("uTiUXfxh");
        int[] sorted = { 27, 1, 35, 42, 18 };
        Arrays.sort(sorted);
        int key = 17;
        // After sorting, the array is {1, 18, 27, 35, 42}. Since 17 falls before 18, binarySearch
        // returns -2 and nothing prints.
        int index = Arrays.binarySearch(sorted, key);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return true;
    }

    public void updateConfigSafe0 (int count, long value) {
        long start = StatementHelpers.putAndGetTime(5,
                StatementHelpers.newMap(), "ypDHs");
        long end = start + 769331;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            now += 100;
        }
        // time is end minus start, which is 769331 whatever putAndGetTime returned. So "Short
        // duration" prints after 7694 passes, about 77 seconds.
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

    public long validateConfigWithCache1(boolean who) {
        Date today = new Date();
        long start = System.currentTimeMillis();
        long end = start + 1182796;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The span 1182796 takes 11828 passes, about 118 seconds, and stays under 1800000, so
            // "Short duration" prints.
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 568640L;
    }

}
