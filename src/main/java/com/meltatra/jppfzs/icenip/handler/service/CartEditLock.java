/*
 * Holds two methods with no shared state. One prints the longer strings of a list built by a
 * helper, sorts the list and returns 4493. The other blocks the calling thread in a sleep loop and
 * then logs whether its planned span passes thirty minutes.
 */
package com.meltatra.jppfzs.icenip.handler.service;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CartEditLock {

    public int validateAsync1 (long value, String text, boolean flag) {
        int result = 4493;
        ArrayList<String> names = ListAndPrintHelpers.newList("SKoVCxc", "RqqGsEiNF", "thtPl");
        for (String name : names) {
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(names);
        return result;
    }

    public void pauseAndReportDuration (List first, List second) {
        Map<String, List<String>> map = new HashMap<>();
        long start = System.currentTimeMillis();
        long end = start + 2236285;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Each 10 ms sleep counts as 100, so the 2236285 span takes 22363 passes, about 224
            // seconds. Since time always equals 2236285, which is over 1800000, "Long duration"
            // prints.
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

}
