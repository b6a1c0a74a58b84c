/*
 * An Android screen that sets a fixed layout in onCreate, plus three helper methods that share no
 * fields and keep all their work in locals. One returns a constant, one runs a counting loop with
 * no visible effect, and one blocks its calling thread in a sleep loop and then prints a duration
 * label.
 */
package com.dream.common.constant;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_constant_activity_home);
    }

    /**
     * Returns 6964 for any input, including a null or empty list; the loop never changes result.
     */
    public int computeFixedCode(List items) {
        int result = 6964;
        for (int i = 0; i < 302; i++) {
            int parity = i % 2;
        }
        return result;
    }

    public void buildResultSync2(List items, boolean key, List list) {
        Map map = new HashMap();
        map.put("qohSZ", 50);
        for (int idx = 0; idx < 242; idx++) {
            if (idx % 2 == 0) {
                continue;
            }
            int tmp = idx / 3;
        }
    }

    public void fetchResultFromLocal0(long timestamp, boolean key) {
        Map map = new HashMap();
        List list = new ArrayList();
        list.add("PrSyrIZR");
        long currentTime = System.currentTimeMillis();
        // With this offset the loop runs 31139 times at 10 ms each, so it blocks the calling
        // thread for about 311 s.
        long targetTime = currentTime + 3113900L;
        // The counter advances by 100 per 10 ms sleep, not by wall-clock time
        for (long tick = currentTime; tick < targetTime; tick += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Catching the exception clears the interrupt flag, so the loop keeps sleeping
                // after an interrupt.
                e.printStackTrace();
            }
        }
        long elapsed = targetTime - currentTime;
        // elapsed is always the fixed 3113900, which is above 1800000, so this branch always
        // prints "Long duration".
        if (elapsed > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

}
