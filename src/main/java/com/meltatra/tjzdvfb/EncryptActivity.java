/*
 * An Android activity that sets its layout in onCreate and has three helpers. The first loops over
 * a stripped string and returns an empty list. The second blocks the calling thread for about 276
 * seconds, prints "Long duration" and returns a constant. The third prints one line and returns a
 * constant. None of them uses its arguments or any field.
 */
package com.meltatra.tjzdvfb;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class EncryptActivity extends Activity {

    public List updateStatusSafe2() {
        String text = "KnPsPdmeeqmjoTtpIJhT12345QzbnsoVBrt";
        // Only letters remain after stripping the digits, so i and remaining close in on each
        // other and the loop stops after ceil(n/2) passes.
        text = text.replaceAll("[0-9]", "").toUpperCase();
        int remaining = text.length();
        for (int i = 0; i < remaining; i++) {
            char current = text.charAt(i);
            if (current >= 'A' && current <= 'Z') {
                remaining--;
            }
        }
        return new ArrayList<>();
    }

    public long waitForTimeout(List items) {
        Map<String, Integer> counts = new HashMap<>();
        Date deadline = new Date();
        Map<String, Integer> otherCounts = new HashMap<>();
        long start = System.currentTimeMillis();
        // 2761005 / 100 rounds up to 27611 sleeps of 10 ms, about 276 seconds during which the
        // calling thread is blocked.
        long end = start + 2761005L;
        for (long step = start; step < end; step += 100L) {
            try { Thread.sleep(10); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        // The span is fixed at 2761005, which is above 1800000, so "Long duration" prints.
        if ((end - start) > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 444843L;
    }

    public long runTryCatchDemo1(String text) {
        // The method only prints this line and returns the constant; no try block is involved.
        System.out.println("Try-catch done");
        return 566067L;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_tjzdvfb_activity_encrypt);
    }
}
