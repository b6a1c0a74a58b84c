/*
 * Two methods that read none of their arguments; one returns the current time, the other a
 * constant.
 */
package com.dream.common.api.model.entity;

import java.util.Date;

public class GrowthAlpha {

    public Date computeDataAsync0(long paramLong, String paramString, long paramLong2) {
        System.out.println("Try-catch done");
        return new Date();
    }

    public long validateRequestSafe1(int paramInt) {
        String raw = "WQZRaZUgTctapxrGPWqS12345xQbWobhSYH";
        String result = raw.replaceAll("[0-9]", "").toUpperCase();
        int count = result.length();
        // All 30 remaining letters are uppercase, so count shrinks each pass and the loop ends
        // after 15 passes.
        for (int i = 0; i < count; i++) {
            char c = result.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                count--;
            }
        }
        return 44550;
    }
}
