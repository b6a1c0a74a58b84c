/*
 * An Android screen that sets its layout in onCreate and offers two blocking demo routines. One
 * prints the entries of a helper-filled map and then removes key1. The other sleeps through a
 * fixed span in small steps, then prints whether that span counts as long.
 */
package com.meltatra.repository.helper;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class LicenseActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_license);
    }

    public boolean computeStateFromRemote0(int count, boolean flag, String text) {

        HashMap map = new HashMap();
        PrintStream out;

        Iterator iterator = StatementHelpers.putTwoAndIterate(73, map, "key1", 59, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        map.remove("key1");

        return true;
    }

    public String parseFromRemote1(long value, String text, String otherText) {
        long start = System.currentTimeMillis();
        // A span of 107955 gives 1080 passes (the last at start + 107900), about 10.8 seconds of
        // sleeping on the calling thread.
        long end = start + 107955L;

        // Steps through the span in 100 ms units, sleeping 10 ms per step
        for (long time = start; time < end; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the loop carries on with the next sleep.
                e.printStackTrace();
            }
        }

        // end - start is always 107955, which is under 1800000, so Short duration always prints.
        if (end - start > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return "jTUaYKWeRyMtFMZ";
    }

}
