/*
 * Shows the notes screen and adds three methods: one blocks in a sleep loop, and two binary-search
 * a sorted five-element array, print an index only on a hit, and return a constant long or the
 * current Date.
 */
package com.meltatra.jppfzs.ldsoftd.view.dto;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;
import com.meltatra.app.R;

import java.util.List;

import util.StatementHelpers;

public class NotesActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_notes);
    }
    public void handleResultAsync0(List record, List items) {
        long start = System.currentTimeMillis();
        // ceil(735755 / 100) = 7358 sleeps, about 74 s; 735755 is below 1,800,000, so "Short
        // duration" prints.
        long end = start + 735755L;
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
    }
    public long saveResponseSafe1(boolean basic, List records, long count) {
        java.util.Map<String, Integer> opts = StatementHelpers.newMap();
        opts.put("gnaSz", 58);
        int a[] = { 79, 94, 7, 28, 53 };
        // After sorting, {7, 28, 53, 79, 94} does not hold 54; binarySearch returns -(3) - 1 = -4,
        // so l stays negative and nothing prints.
        java.util.Arrays.sort(a);
        int k = 54;
        int l = java.util.Arrays.binarySearch(a, k);
        if (l >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", l, System.out);
        }
        return 995881L;
    }
    public java.util.Date updateInfoSafe2() {
        java.util.Date start = new java.util.Date();
        java.util.List<String> items = new java.util.ArrayList<>();
        items.add("cKNFHSrV");
        int a[] = { 72, 21, 90, 6, 97 };
        // Sorted to {6, 21, 72, 90, 97}, the array would take 47 at index 2, giving -3, so "Found
        // at: " is not printed.
        java.util.Arrays.sort(a);
        int k = 47;
        int l = java.util.Arrays.binarySearch(a, k);
        if (l >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", l, System.out);
        }
        return new java.util.Date();
    }
}
