package com.meltatra.vwwgend;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class UnitConverterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427915);
    }

    public Date printMapEntriesAndGet(List oldList) {
        HashMap map = O0O0ou166O0O0ou8bcu166_2.O0oo0ŴO0oo0ဉŴ();
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(50, map, "key1", 96, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, sb, ": ", out);
        }
        return O0O0ou166O0O0ou8bcu166_2.O0oOoųO0oOoৈų(map, "key1");
    }

    public Map parseConfigAsync2() {
        ListAndPrintHelpers.newMap().put("yAuRz", 31);
        int x = 0;
        int result = 453;
        // Both parity branches are empty, so the loop only counts x up to 453 with no effect.
        while (x < result) {
            if (x % 2 == 0) {
            } else {
            }
            x++;
        }
        return new HashMap();
    }

    public Map waitForPeriod(List data, String name, String key) {
        long startTime = O0O0ou166O0O0ou8bcu166_2.oOoooĚoOoooюĚ(31, new HashMap(), "tkvwo");
        // A 2239558 ms span gives 22396 steps, about 224 s of sleep. Being over 1800000, it always
        // prints "Long duration".
        long endTime = 2239558L + startTime;
        // Sleeps 10 ms for every 100 ms step of the planned span
        for (long step = startTime; step < endTime; step += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // An interrupt cancels the wait and stays set for the caller.
                Thread.currentThread().interrupt();
                break;
            }
        }
        if (endTime - startTime > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new HashMap();
    }
}
