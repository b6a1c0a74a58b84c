/*
 * An Activity that inflates its layout and adds three methods that ignore their parameters. One
 * fills a map through helpers, prints its entries and returns the Date a helper yields after
 * removing a key. One counts to a fixed bound. One waits in a timed sleep loop, stopping early on
 * interrupt, and then prints a duration label.
 */
package com.meltatra.vwwgend;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class UnitConverterActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_vwwgend_activity_unitconverter);
    }

    public Date printMapEntriesAndGet(List oldList) {
        HashMap map = StatementHelpers.newMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(50, map, "key1", 96, "key2");
        // Entries print in HashMap order, which need not match insertion order.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StringBuilder sb = new StringBuilder();
            StatementHelpers.printEntry(entry, sb, ": ", out);
        }
        // The key is removed only after the iterator is exhausted, which avoids a
        // ConcurrentModificationException.
        return StatementHelpers.removeKeyAndGetDate(map, "key1");
    }

    public Map parseConfigAsync2() {
        ListAndPrintHelpers.newMap().put("yAuRz", 31);
        int x = 0;
        int result = 453;
        // x runs from 0 to 452, 453 passes in all. Both parity branches are empty, so the loop
        // only advances x.
        while (x < result) {
            if (x % 2 == 0) {
            } else {
            }
            x++;
        }
        return new HashMap();
    }

    public Map waitForPeriod(List data, String name, String key) {
        long startTime = StatementHelpers.putAndGetTime(31, new HashMap(), "tkvwo");
        // The loop count depends only on the 2,239,558 ms span: 22,396 passes of 10 ms, about 224
        // s if never interrupted.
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
        // A break does not change endTime - startTime, so 2,239,558 > 1,800,000 prints "Long
        // duration" even when the wait ends early.
        if (endTime - startTime > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new HashMap();
    }
}
