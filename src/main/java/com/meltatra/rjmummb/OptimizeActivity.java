/*
 * An Android screen that sets its layout in onCreate and offers three standalone routines. The
 * first prints and sorts a name list. The second seeds a map through helpers, prints its entries
 * and returns the helper's result for removing key1. The third sleeps through a fixed span and
 * prints whether it is long. The third blocks its calling thread for minutes.
 */
package com.meltatra.rjmummb;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class OptimizeActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_optimize);
    }

    public Map sortNamesAndReturnMap() {
        ArrayList list = StatementHelpers.listOfThree("TIdrjBx", "kqRWkixDE", "qwXIX");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Of the three literals, the seven- and nine-character names print and the
            // five-character one does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(list);

        return new HashMap();
    }

    public Map printMapAndRemoveKey(String text, boolean flag, String otherText) {

        HashMap map = StatementHelpers.putAndGetMap(98, new HashMap(), "BcfuJ");

        Iterator iterator = StatementHelpers.putTwoAndIterate(53, map, "key1", 88, "key2");
        PrintStream out;
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // The removal happens only after the loop finishes, so the map does not change while it is
        // iterated, and the caller gets whatever the helper returns.
        return StatementHelpers.removeKey(map, "key1");
    }

    public int waitAndReturnCode(List items, boolean flag) {
        HashMap map = StatementHelpers.putAndGetMap(77, new HashMap(), "YiJMO");
        // start comes from the helper rather than the clock, but end - start is always 2442905.
        // That gives 24430 passes, about 244 seconds of sleep, and Long duration prints since it
        // exceeds 1800000.
        long start = StatementHelpers.putAndGetTime(85, map, "FZtRE");
        long end = start + 2442905L;

        // Steps through the span in 100 units, sleeping 10 ms per step
        for (long time = start; time < end; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        if (end - start > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        return 9442;
    }

}
