/*
 * Shows its layout on creation and carries two methods that are called separately. One fills a map
 * through StatementHelpers, prints each entry and returns the Date that the helper gives after
 * removing "key1". The other blocks the calling thread in a sleep loop, logs the size of the span
 * and returns true.
 */
package com.meltatra.jppfzs.icenip.handler.service;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class LockActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_icenip_handler_service_activity_lock);
    }

    public Date updateDataFromLocal0 () {
        List<Map<Integer, String>> records = new ArrayList<>();
        Map<String, String> cache = new HashMap<>();
        HashMap values = new HashMap<>();
        Iterator entries = StatementHelpers.putTwoAndIterate(2, values, "key1", 54, "key2");
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        return StatementHelpers.removeKeyAndGetDate(values, "key1");
    }

    public boolean pauseAndConfirm() {
        List<Long> times = new ArrayList<>();
        long start = System.currentTimeMillis();
        long end = start + 1169151;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // With a 1169151 span the loop makes 11692 passes of about 10 ms each, roughly 117
            // seconds. Because time is the planned span rather than the real elapsed time, 1169151
            // stays under 1800000 and "Short duration" prints.
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return true;
    }

}
