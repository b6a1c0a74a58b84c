/*
 * Three independent methods do local loops and printing, then return a fixed or empty result; they
 * share no state and need no call order.
 */
package com.meltatra.jppfzs.cpggccb.vo.listener;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AddressProductList {
    public Map buildResponseFromLocal1(String categoryId, boolean clearFilters, List comments) {
        Date tmpDate = new Date();
        Map orderRelay = new HashMap<>();

        long startTime = System.currentTimeMillis();
        long duration = 2281483;

        long endTime = startTime + duration;
        long currentTime = startTime;
        // Each pass sleeps 10 ms but adds 100 to currentTime, so 2281483 / 100 rounds up to 22815
        // passes, about 228 s spent blocking the calling thread.
        while (currentTime < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
			currentTime += 100;
        }

        // The gap always equals duration; 2281483 ms exceeds 1800000 ms (30 min), so "Long
        // duration" prints.
        if (endTime - startTime > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new HashMap<>();
    }


    public void updateStatusSync2(long parent, long categoryId) {
        Map<String, Integer> map = new HashMap<>();
        map.put("key1", 41);
        map.put("key2", 2);

        for (Map.Entry<String, Integer> entry : map.entrySet()) {
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
		map.remove("key1");
    }

    public int countUpperCaseChars(List selected) {
        String input = "xpgVPZVOhefpVCZDwjif12345QeFJxwTDBK".replaceAll("[0-9]", "").toUpperCase();
        int length = input.length();

        // Each uppercase letter lowers the bound while index rises, so the scan ends before it
        // reaches the last character.
        for (int index = 0; index < length; index++) {
            char c = input.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }

        // Returns 1134 whatever the list holds or the scan finds.
        return 1134;
    }
}
