/*
 * One method blocks the calling thread in a sleep loop and returns a new empty list. The other
 * counts down a fixed loop and returns true.
 */
package com.meltatra.jppfzs.iwfacpd.nebhxpd;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class StyleLogCat {

    public List updateRequestSync0() {
        List<Integer> numbers = new ArrayList<>();
        long start = System.currentTimeMillis();
        long end = start + 687804;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The span 687804 takes 6879 passes, about 69 seconds, and prints "Short duration".
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new ArrayList<String>();
    }

    public boolean runEmptyLoop (boolean flag) {
        Date date = new Date();
        int index = 484;
        // Because of the post-decrement, the body sees index values from 483 down to 0.
        while (index-- > 0) {
            if (index % 2 == 0) {
                continue;
            }
            int quarter = index / 4;
        }
        return true;
    }

}
