/*
 * Two fixed-output methods: one binary-searches a sorted literal array and returns 557691, and the
 * other prints a message and returns 4601.
 */
package com.meltatra.jppfzs.icenip.handler.service;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class RestoreFriendsList {

    public long findSortedValue() {
        Date date = new Date();
        int[] values = { 7, 99, 66, 34, 51 };
        Arrays.sort(values);
        int key = 13;
        // Once sorted, the array is {7, 34, 51, 66, 99}. Since 13 is absent, binarySearch returns
        // -2 and nothing prints.
        int index = Arrays.binarySearch(values, key);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return 557691L;
    }

    public int processStateWithCache0 (long value, String chunk, long pos) {
        int result = 4601;
        List<Integer> list = new ArrayList<>();
        Date time = new Date();
        System.out.println("Try-catch done");
        return result;
    }

}
