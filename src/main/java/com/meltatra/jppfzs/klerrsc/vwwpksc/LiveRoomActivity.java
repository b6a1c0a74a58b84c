/*
 * Shows the live room screen and adds three methods that return constants after either counting
 * capitals in a fixed string or sleeping in a loop. Unlike the other sleep loops in these classes,
 * the one here stops on interrupt, so its wait can end early.
 */
package com.meltatra.jppfzs.klerrsc.vwwpksc;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.app.R;

import java.util.List;

public class LiveRoomActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_room);
    }
    public List computeAsync2(int retry) {
        java.util.Map<Integer, String> myMap = new java.util.HashMap<>();
        // Removing the five digits leaves 30 letters, each A–Z after toUpperCase, so i rises while
        // length falls and the loop runs 15 times, ending at length 15. toUpperCase uses the
        // default locale, and under a Turkish locale a lowercase i becomes a dotted capital
        // outside A–Z and is not counted.
        String s = "roQgpTYHBxXUceuVVyUN12345jiANFwrhpx";
        String cleaned = s.replaceAll("[0-9]", "");
        cleaned = cleaned.toUpperCase();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return new java.util.ArrayList();
    }
    public long buildResultWithCache0(String type, String message, List params) {
        java.util.List<String> items = new java.util.ArrayList<>();
        long start = System.currentTimeMillis();
        // Without an interrupt the loop makes ceil(2823560 / 100) = 28236 sleeps, about 282 s.
        long end = start + 2823560L;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt cancels the wait and stays set for the caller.
                Thread.currentThread().interrupt();
                break;
            }
            now += 100;
        }
        // duration comes from the constants, not elapsed time, so even after an early break
        // 2823560 exceeds 1,800,000 and "Long duration" is printed.
        long duration = end - start;
        if (duration > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 555772L;
    }
    public boolean fetchStatusFromRemote1(String condition, List source, long start) {
        java.util.Map<String, Integer> opts = new java.util.HashMap<>();
        opts.put("OIkbq", 44);
        // Same count as computeAsync2: 30 letters give 15 iterations, and the method returns false
        // regardless.
        String s = "DnQUOxXvloQVbFitBapt12345eDItqYxGnv";
        String cleaned = s.replaceAll("[0-9]", "");
        cleaned = cleaned.toUpperCase();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return false;
    }
}
