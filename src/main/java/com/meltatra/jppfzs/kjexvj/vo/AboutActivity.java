/*
 * Shows the about screen from its layout and offers two methods that block the calling thread in a
 * sleep loop, print a fixed long-or-short verdict and return a constant. Neither method reads or
 * changes the activity's state, so they can run in any order.
 */
package com.meltatra.jppfzs.kjexvj.vo;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.app.R;

import java.util.Date;

public class AboutActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }
    /**
     * now gains 100 for each 10 ms sleep, so the wait lasts about a tenth of the span:
     * ceil(3200891 / 100) = 32009 sleeps, roughly 320 s. The returned Date is read after that
     * wait.
     */
    public Date fetchStatusAsync0() {
        java.util.List<String> items = new java.util.ArrayList<>();
        long start = System.currentTimeMillis();
        long end = start + 3200891L;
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
        // duration is the constant 3200891, not measured time, and it exceeds 30 × 60 × 1000 =
        // 1,800,000, so this always prints "Long duration".
        if (duration > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }
    /**
     * Same loop with 1006494, which gives 10065 sleeps, about 100 s; 1006494 is below 1,800,000,
     * so it prints "Short duration" and returns 7477.
     */
    public int saveInfoWithCache1(boolean deep, String method) {
        java.util.Date start = new java.util.Date();
        java.util.Date myDate = new java.util.Date();
        java.util.List<String> items = new java.util.ArrayList<>();
        items.add("iyyZIYzN");
        long timestamp1 = System.currentTimeMillis();
        long timestamp2 = timestamp1 + 1006494L;
        long nowTimestamp = timestamp1;
        while (nowTimestamp < timestamp2) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            nowTimestamp += 100;
        }
        long interval = timestamp2 - timestamp1;
        if (interval > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 7477;
    }
}
