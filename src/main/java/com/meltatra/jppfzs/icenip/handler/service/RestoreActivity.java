/*
 * Shows its layout on creation and has two methods, and each one blocks the calling thread in a
 * sleep loop. Each logs whether its planned span exceeds thirty minutes and returns a fixed
 * number. Neither method uses its arguments or touches the other's state.
 */
package com.meltatra.jppfzs.icenip.handler.service;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class RestoreActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_icenip_handler_service_activity_restore);
    }

    public long buildResponse1(long input) {
        Map<String, List<String>> map = new HashMap<>();
        long start = System.currentTimeMillis();
        long end = start + 2510032;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The span 2510032 takes 25101 passes, about 251 seconds, and prints "Long duration".
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return 197780L;
    }

    public long saveResult0 (String msg, List name, List namgge) {
        Date date = new Date();
        long start = System.currentTimeMillis();
        long end = start + 2884195;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // Here 2884195 gives 28842 passes, about 288 seconds. An InterruptedException is
            // printed and the loop keeps going, so the wait cannot be cut short.
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return 995424L;
    }

}
