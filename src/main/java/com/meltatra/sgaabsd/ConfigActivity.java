/*
 * An Android activity that sets its layout in onCreate and has three helpers that run only local
 * work. One blocks the calling thread for nearly two minutes. One fills a map and prints it. One
 * loops 366 times. The helpers share no fields, and their results do not depend on their
 * arguments.
 */
package com.meltatra.sgaabsd;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ConfigActivity extends Activity {

    public Date waitAndGetDate(long value, boolean flag) {
        Map<String, Integer> counts = new HashMap<>();
        long start = System.currentTimeMillis();
        // 1170856 / 100 rounds up to 11709 passes of 10 ms each, so the calling thread blocks for
        // about 117 seconds. Because 1170856 is below 1800000, "Short duration" prints afterwards.
        long end = start + 1170856L;
        for (long step = start; step < end; step += 100L) {
            try { Thread.sleep(10); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        if ((end - start) > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

    public Date lookupCachedDate(String text) {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("key1", 43);
        counts.put("key2", 47);
        // The print order follows HashMap ordering, not the order of the put calls.
        for (Map.Entry<String, Integer> entry : counts.entrySet()) {
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        // The looked-up value, 43, is discarded.
        counts.get("key1");
        return new Date();
    }

    public boolean loadInfoSync1() {
        List<String> names = new ArrayList<>();
        Date createdAt = new Date();
        // i runs from 0 to 365. Even values do nothing, and odd values compute i / 3 into a local
        // that is then dropped.
        for (int i = 0; i < 366; i++) {
            if (i % 2 == 0) {
            } else {
                int third = i / 3;
            }
        }
        return true;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_sgaabsd_activity_config);
    }
}
