/*
 * Two argument-independent methods. One uppercases a digit-free copy of a fixed string and scans
 * it with a shrinking bound, then returns another fixed string. The other blocks the caller in a
 * sleep loop, prints a duration label and returns true.
 */
package com.dream.common.widget;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

public class ScreenShotReview {

    public String fetchResponseWithCache0() {
        HashMap map = new HashMap();
        ArrayList list = new ArrayList();
        String source = "vekpwIFhoaGlMjkRPMqf12345dmXxXiomhn";
        // Removing the digits leaves 30 uppercase letters, so the scan below ends after 15 passes.
        String upperCased = source.replaceAll("[0-9]", "").toUpperCase();
        int length = upperCased.length();
        for (int i = 0; i < length; i++) {
            char c = upperCased.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return "dNYRNxgPGjRzJlp";
    }

    public boolean waitForDurationCheck(int limit, long message) {
        Map map = new HashMap();
        long start = System.currentTimeMillis();
        long deadline = start + 10753L;
        // A span of 10753 ms over steps of 100 means 108 passes, at least about 1.08 s of sleep.
        for (long time = start; time < deadline; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The value is always 10753, so "Short duration" is printed.
        long elapsed = deadline - start;
        if (elapsed > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return true;
    }
}
