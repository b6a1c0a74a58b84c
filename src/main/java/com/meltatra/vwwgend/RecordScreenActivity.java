/*
 * An Activity that inflates its layout and offers two methods that run the same timed sleep loop.
 * Each blocks the calling thread and then prints a duration label. The first returns a new empty
 * list and the second returns nothing; neither reads its parameters.
 */
package com.meltatra.vwwgend;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.List;

public class RecordScreenActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_vwwgend_activity_recordscreen);
    }

    public List computeResultFromRemote0(long result, int code, int value) {
        long startTime = System.currentTimeMillis();
        // The span is 1,015,256 ms, which gives 10,153 passes of 10 ms, about 101.5 s of blocking.
        // It is under 1,800,000, so "Short duration" prints.
        long endTime = 1015256L + startTime;
        // Sleeps 10 ms for every 100 ms step of the planned span
        for (long step = startTime; step < endTime; step += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // The exception clears the interrupt flag, so the loop keeps sleeping through an
                // interrupt.
                e.printStackTrace();
            }
        }
        if (endTime - startTime > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new ArrayList();
    }

    public void pollUntilTimeout(int length, int first) {
        List list = new ArrayList();
        long startTime = System.currentTimeMillis();
        long endTime = 2035519L + startTime;
        // The span is 2,035,519 ms, giving 20,356 passes of 10 ms each, about 203.6 s.
        for (long step = startTime; step < endTime; step += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // 2,035,519 exceeds 1,800,000, so this method always prints "Long duration".
        if (endTime - startTime > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }
}
