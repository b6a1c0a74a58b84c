/*
 * Activity that inflates the review layout. One method blocks the calling thread in a sleep loop,
 * then prints which duration class it used. The other returns a fixed int after a counting loop.
 */
package com.meltatra.bsandv;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class ReviewActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_review);
    }

    public void waitForDuration(long timeout) {
        long currentTimeMillis = System.currentTimeMillis();
        long duration = 1348645;
        long endTime = currentTimeMillis + duration;
        // 每一步前进100毫秒，实际只休眠10毫秒
        for (long tick = currentTimeMillis; tick < endTime; tick += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is only logged, and the loop continues with the next sleep.
                e.printStackTrace();
            }
        }
        long actualDuration = endTime - currentTimeMillis;
        // actualDuration always equals duration, and 1348645 is under 1800000, so "Short duration"
        // is printed.
        if(actualDuration > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

    public int updateDataWithCache1(int value) {
        Date timeDate = new Date();
        List strList = new ArrayList();
        strList.add("OQAjaZIs");

        int i = 465;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/2;
            } else {
                int b = 0;
            }
        }
        return 2374;
    }

}
