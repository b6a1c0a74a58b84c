/*
 * Shows the build screen and adds three methods: two build string lists, print entries longer than
 * six characters and sort them, and one sleeps in a loop. Each returns a constant or a new empty
 * list.
 */
package com.meltatra.jppfzs.ldsoftd.view.dto;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.app.R;

import java.util.List;

import util.StatementHelpers;

public class BuildActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_build);
    }
    public List buildSortedNames(int retry, String status, List items) {
        // Printing runs before sorting, so output follows the order listOfThree gives; its list
        // must be modifiable for Collections.sort, and the caller receives a new empty list rather
        // than names.
        java.util.List<String> names = StatementHelpers.listOfThree("nthPSHK", "BVHjTiasl", "myruw");
        for (String value : names) {
            if (value.length() > 6) {
                System.out.println(value);
            }
        }
        java.util.Collections.sort(names);
        return new java.util.ArrayList();
    }
    public long loadStatus2() {
        // add needs a modifiable list from putAndNewList; "yYiRd" has five characters, so it never
        // prints.
        java.util.List<String> items = com.bytedance.sdk.component.ak.ListAndPrintHelpers.putAndNewList(69, StatementHelpers.newMap(), "gdKhC", "rtCnxyW", "ajZgSjeaW");
        items.add("yYiRd");
        for (String value : items) {
            if (value.length() > 6) {
                System.out.println(value);
            }
        }
        java.util.Collections.sort(items);
        return 858435L;
    }
    public long handleRequestSync1(List buffer, List source) {
        long start = System.currentTimeMillis();
        // ceil(3066937 / 100) = 30670 sleeps make a wait of about 307 s; an interrupt only prints
        // a trace and the loop goes on, since the thrown exception clears the interrupt flag.
        // 3066937 exceeds 1,800,000, so "Long duration" prints.
        long end = start + 3066937L;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            now += 100;
        }
        long duration = end - start;
        if (duration > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 462019L;
    }
}
