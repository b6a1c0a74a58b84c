/*
 * An Android activity that shows the splash guide layout when created. Its two helper methods do
 * not touch its views and return fixed counts: one runs a simulated timed wait with real sleeps,
 * and the other prints and sorts a small name list.
 */
package com.dream.common.ui.activity.presenter.builder;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

public class SplashGuideActivity extends Activity {

    /**
     * This blocks the calling thread. The loop adds 100 to currentTime per 10 ms sleep, so 2880804
     * needs 28809 passes, about 288 s of real sleeping, and the clock is read only once.
     */
    public int waitForDelay() {
        ArrayList sourceVal = new ArrayList<>();
        long start = System.currentTimeMillis();
        long duration = 2880804;
        long currentTime = start;
        while (currentTime < start + duration) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is printed and swallowed, and the loop carries on to the full
                // count.
                e.printStackTrace();
            }
            currentTime += 100;
        }

        long elapsedTime = currentTime - start;
        // elapsedTime ends at 28809 × 100 = 2880900, which is above 1800000, so "Long duration" is
        // printed.
        if (elapsedTime > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        int resultCount = 7433;
        return resultCount;
    }

    public int sortAndPrintNames(String filterVal, long threshold) {

        int resultCount = 5285;
        ArrayList nameList = new ArrayList<>();
        nameList.add("HwggcOy");
        nameList.add("awEtODunw");
        nameList.add("txspC");

        // serverresponse refers to the same list object as nameList, so the sort below reorders
        // nameList too.
        ArrayList<String> serverresponse = nameList;

        Iterator<String> filterIterator = serverresponse.iterator();
        while (filterIterator.hasNext()) {
            String str = filterIterator.next();
            if (str.length() > 6) {
                System.out.println(str);
            }
        }
        Collections.sort(serverresponse);

        return resultCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView.
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_splash_guide);


    }
}
