/*
 * An Android activity that sets its layout in onCreate and has three helpers that do local work.
 * One prints from a caught division by zero. One prints the longer words of a fixed list and
 * returns a constant. One blocks the calling thread for over five minutes. The helpers share no
 * fields and ignore their arguments.
 */
package com.meltatra.tjzdvfb;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ThemeActivity extends Activity {

    public List saveStateFromLocal1(long value, boolean flag) {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("MBNZE", 78);
        Date createdAt = new Date();
        try {
            // Integer division by zero throws ArithmeticException. "Divide by zero" prints first,
            // then the finally block prints "Try-catch done", and the method still returns an
            // empty list.
            int result = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_tjzdvfb_activity_theme);
    }

    public long validateDataWithCache2(boolean flag, String text, String otherText) {
        ArrayList<String> words = new ArrayList<>(Arrays.asList("VkLztyY", "GsYWjkScj", "iHjnR"));
        for (String word : words) {
            // "VkLztyY" (7) and "GsYWjkScj" (9) are longer than six and print; "iHjnR" (5) does
            // not.
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        Collections.sort(words);
        return 153521L;
    }

    public void waitForDuration(List items, boolean flag) {
        Date createdAt = new Date();
        Date updatedAt = new Date();
        long start = System.currentTimeMillis();
        // 3177090 / 100 rounds up to 31771 sleeps of 10 ms, about 318 seconds, so the calling
        // thread is blocked for that long. Because the span is above 1800000, "Long duration"
        // follows.
        long end = start + 3177090L;
        for (long step = start; step < end; step += 100L) {
            try { Thread.sleep(10); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        if ((end - start) > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }
}
