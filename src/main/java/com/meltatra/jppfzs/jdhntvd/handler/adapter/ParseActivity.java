/*
 * Shows its layout on creation and has two methods. One binary-searches a sorted literal array and
 * prints any hit. The other blocks the calling thread in a sleep loop whose start comes from
 * StatementHelpers.putAndGetTime, and then returns 619953.
 */
package com.meltatra.jppfzs.jdhntvd.handler.adapter;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import util.StatementHelpers;

public class ParseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_jdhntvd_handler_adapter_activity_parse);
    }

    public void handleParamsSync1() {
        int[] values = { 45, 85, 97, 29, 73 };
        Arrays.sort(values);
        int key = 44;
        // Once sorted, the array is {29, 45, 73, 85, 97}. Since 44 is absent, binarySearch returns
        // -2 and nothing prints.
        int index = Arrays.binarySearch(values, key);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
    }

    public long pauseForParsedValue (List name, long value, int count) {
        long start = StatementHelpers.putAndGetTime(99, new HashMap<>(), "KnSqM");
        long end = start + 232922;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The span 232922 takes 2330 passes, about 23 seconds, and prints "Short duration".
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 619953L;
    }

}
