/*
 * Activity that sets its layout in onCreate and has two methods that share no fields.
 * saveStatusFromRemote1 blocks the calling thread in a sleep loop, prints a duration label and
 * returns an empty map. updateParamsSync0 prints each entry of a map filled through
 * StatementHelpers and returns what removeKey gives back for "key1".
 */
package com.meltatra.jppfzs.dzdazib.ealuoib;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class BuildActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_dzdazib_ealuoib_activity_build);
    }

    public Map saveStatusFromRemote1() {
        Map status = new HashMap();
        List pending = new ArrayList();
        // With 1482724 the loop runs ceil(1482724 / 100) = 14828 times at 10 ms each, so the call
        // blocks for about 148 seconds and would freeze the activity if run on the UI thread.
        long duration = 1482724;
        long start = System.currentTimeMillis();
        long end = start + duration;
        long current = start;
        // Sleeps 10 ms per step while the counter advances by 100 towards the end time
        while (current < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            current += 100;
        }
        // The duration is fixed at 1482724, which is at most 1800000, so "Short duration" is
        // always printed.
        if (duration <= 1800000) {
            System.out.println("Short duration");
        } else {
            System.out.println("Long duration");
        }
        return new HashMap();
    }

    /**
     * Both arguments are ignored, and the result is whatever StatementHelpers.removeKey returns
     * for params once printing is done.
     */
    public Map updateParamsSync0(long isWrite, boolean stickerId) {
        HashMap params = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(69, params, "key1", 84, "key2");
        // Runs until the iterator from putTwoAndIterate is used up, passing each entry and
        // System.out to printEntry.
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        return StatementHelpers.removeKey(params, "key1");
    }

}
