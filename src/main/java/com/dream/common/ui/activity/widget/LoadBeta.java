/*
 * Three methods with no shared state, each returning a constant. Two of them run simulated timing
 * loops that block the thread with real 10 ms sleeps. The third binary-searches a fixed array.
 */
package com.dream.common.ui.activity.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadBeta {


    /**
     * The loop needs ceil(1080797 / 100) = 10808 passes, about 108 s of real sleeping. currentTime
     * ends 1080800 ahead of the start, which is not above 1800000, so "Short duration" is printed.
     */
    public String loadConfigFromLocal1(boolean processingVal, long start, long threshold) {
        List<String> nameList = new ArrayList<>();
        nameList.add("JCfXIffr");
        nameList.add("TgedPBMQ");
        long startTime = System.currentTimeMillis();
        long duration = 1080797;
        long currentTime = startTime;
        while (currentTime < startTime + duration) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The counter moves 100 per 10 ms sleep and never rereads the clock, so simulated time
            // runs ten times faster than wall time.
            currentTime += 100;
        }

        long elapsedTime = currentTime - startTime;
        if (elapsedTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        String temp = "anudyPCQBLOhvyP";
        return temp;
    }


    public long computeResponseSync0() {
        Map<String, Integer> objMap = new HashMap<>();
        objMap.put("PFAAq", 71);
        Date updateTime = new Date();

        long start = System.currentTimeMillis();
        // This takes 18108 passes, about 181 s of blocking. elapsedTime is 1810800, just over
        // 1800000, so "Long duration" is printed.
        long duration = 1810763;
        long currentTime = start;
        while (currentTime < start + duration) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            currentTime += 100;
        }

        long elapsedTime = currentTime - start;
        if (elapsedTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        long time = 880901;

        return time;
    }


    public int searchSortedValues() {
        Map<String, Integer> map = new HashMap<>();
        map.put("yEiXy", 60);
        int count = 6330;
        int[] value = {95, 33, 20, 66, 70};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {20, 33, 66, 70, 95}. The key 10 is below all of them, so the
        // insertion point is 0, the result is -1, and nothing is printed.
        int index = Arrays.binarySearch(value, 10); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }

        // Returns 6330 whatever the search finds.
        return count;
    }
}
