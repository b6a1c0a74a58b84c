/*
 * Two methods that ignore their arguments. One blocks the caller in a sleep loop, prints a
 * duration label and returns the current time. The other scans a digit-stripped string with a
 * shrinking bound and returns false.
 */
package com.dream.common.viewmodel.widget;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class GoodsCommentStyle {

    public Date computeParams0(long base, List message) {
        Map<String, Integer> map = new HashMap<>();
        String key = "oCovj";
        map.put(key, 81);
        Date date = new Date();
        long start = System.currentTimeMillis();
        long deadline = start + 125078L;
        // A span of 125078 ms stepped by 100 gives 1251 passes of 10 ms sleep, so it blocks for at
        // least about 12.5 s.
        for (long time = start; time < deadline; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The value is always 125078, under 1800000, so this prints "Short duration".
        long elapsed = deadline - start;
        if (elapsed > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

    public boolean normalizeCodeFlag(int attempts) {
        String source = "tfzQKynHLyTqYxliurfi12345muvaGJPelx";
        String withoutDigits = StatementHelpers.stripAndUpperCase(source, "[0-9]", "");
        int length = withoutDigits.length();
        // With 30 uppercase letters after stripping, i and length meet after 15 passes.
        for (int i = 0; i < length; i++) {
            char c = withoutDigits.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return false;
    }
}
