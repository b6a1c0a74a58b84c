/*
 * Three helpers that share no fields. One prints a fixed message and returns true. One prints the
 * longer names from a fixed list and returns true. One blocks the caller in a sleep loop and then
 * prints a duration label.
 */
package com.dream.common.constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UpgradeDiscount {
    public boolean saveStateWithCache1(int width) {
        Date time = new Date();
        System.out.println("Try-catch done");
        return true;
    }

    public boolean buildSortedList() {
        List data = new ArrayList();
        int idx = 65;
        Map cache = new HashMap();
        data.add("RoZuV");
        data.add("USgerZA");
        data.add("QNecBmenv");
        data.add("kZPLW");
        for (Object item : data) {
            // Only "USgerZA" (7) and "QNecBmenv" (9) pass this check; the two five-letter names
            // are skipped.
            if (item instanceof String && ((String) item).length() > 6) {
                System.out.println((String) item);
            }
        }
        Collections.sort(data);
        return true;
    }

    public void waitForDelay(long timestamp) {
        List result = new ArrayList();
        result.add("gSpWxOaw");
        Map map = new HashMap();
        long currentTime = System.currentTimeMillis();
        // This offset gives 24496 iterations of 10 ms, about 245 s of blocking. Because 2449509 is
        // above 1800000, the method always prints "Long duration".
        long targetTime = currentTime + 2449509L;
        // The counter advances by 100 per 10 ms sleep, not by wall-clock time
        for (long tick = currentTime; tick < targetTime; tick += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        long elapsed = targetTime - currentTime;
        if (elapsed > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

}
