/*
 * Shows the moments layout when created and has two methods that ignore their arguments. One runs
 * a counting loop and returns a new empty list. The other sleeps the calling thread through a
 * timed loop, prints a duration label and returns a new empty map.
 */
package com.meltatra.jppfzs.fadebx.qmggfx;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 朋友圈
 */
public class MomentsActivity extends Activity {
    public List collectOddIndexes (   int count   ,List first,   List second){
        Date now = new Date();
        // i takes 232 odd values in 0..463; quotient is never used after the assignment.
        for (int i = 0; i < 464; i++) {
            if (i % 2 != 0) {
                int quotient = i / 5;
            }
        }
        return new ArrayList<>();
    }

    @Override
    public void  onCreate(Bundle  savedInstanceState ) {
        // super.onCreate must run before setContentView, because Android requires every activity's
        // onCreate to call through to its superclass.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_fadebx_qmggfx_activity_moments);
    }

    public Map processStatusFromRemote1(List items,int count){
        long startTime = System.currentTimeMillis();
        long protectDuring = 673079L;
        // 673,079 ms in 100 ms steps gives 6,731 passes, which is about 67 s of sleep on the
        // calling thread.
        long endTime = startTime + protectDuring;
        // Steps through the interval in 100 ms increments, sleeping 10 ms per step
        for (long time = startTime; time < endTime; time += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        long useTime = endTime - startTime;
        // useTime is 673,079 ms, under 1,800,000, so "Short duration" prints.
        if(useTime > 1800000L){
            System.out.println("Long duration");
        }else{
            System.out.println("Short duration");
        }
        Map<Double,Integer> result  = new HashMap();
       return result;
    }
}
