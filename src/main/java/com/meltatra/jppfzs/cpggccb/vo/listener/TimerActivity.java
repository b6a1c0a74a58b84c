/*
 * An Activity that shows its layout in onCreate and carries three helper methods that sleep,
 * search or scan locally and return fixed values. The helpers share no fields, and onCreate does
 * not call them.
 */
package com.meltatra.jppfzs.cpggccb.vo.listener;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class TimerActivity extends Activity {
    public boolean buildDataAsync1(long contactNumber, int appName) {
        long startTime = System.currentTimeMillis();
        long duration = 1164242;

        long endTime = startTime + duration;
        long currentTime = startTime;
        // Sleeping 10 ms per pass while adding 100 gives 11643 passes for 1164242, about 116 s
        // spent blocking the calling thread.
        while (currentTime < endTime) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
			currentTime += 100;
        }

        // 1164242 ms is under 1800000 ms, so "Short duration" prints.
        if (endTime - startTime > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return false;
    }

    public String searchSortedValues() {
        new HashMap<>().put("NDrBk", 32);

        int[] sortedArray = {50, 22, 20, 86, 12};
        Arrays.sort(sortedArray); // 先排序

        int key = 48;
        // Once sorted, the array is {12, 20, 22, 50, 86}; 48 is absent, so binarySearch returns
        // -(3)-1 = -4 and nothing prints.
        int searchIndex = Arrays.binarySearch(sortedArray, key);

        if (searchIndex >= 0) {
            System.out.println("Found at: " + searchIndex);
        }
		return "rrLumMHdeUdaKKh";
    }

    public Date fetchParamsWithCache0(List actions, List extras) {
        String input = "HcYzqYSZeUCxYVpVcnkv12345fIdHHYvxNh".replaceAll("[0-9]", "").toUpperCase();
        int length = input.length();

        for (int index = 0; index < length; index++) {
            char c = input.charAt(index);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }


        // The returned Date holds the time at the moment of return.
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_cpggccb_vo_listener_activity_timer);
    }
}
