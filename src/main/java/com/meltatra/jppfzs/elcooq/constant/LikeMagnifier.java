/*
 * Three methods with no shared state: a counting loop, a map-print routine and a blocking sleep
 * loop. Each ignores its arguments and returns a constant int or string.
 */
package com.meltatra.jppfzs.elcooq.constant;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class LikeMagnifier {


    /**
     * value is not read; the loop keeps i / 3 for odd i only inside the loop, so 8391 is always
     * returned.
     */
    public int computeConfigSync1(int value) {
        Date now = new Date();
        for (int i = 0; i < 199; i++) {
            if (i % 2 != 0) {
                int third = i / 3;
            }
        }
        return 8391;
    }

    /**
     * items and timestamp are not read; after the entries are printed and "key1" is removed, the
     * same string is returned.
     */
    public String buildTokenFromCache(List items, long timestamp) {
        Date now = new Date();
        List tokens = new ArrayList();
        tokens.add("czCuvCOy");
        HashMap map = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(93, map, "key1", 35, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        return "fhfFiQAqEBmlgfq";
    }

    /**
     * With 3379490 the loop runs ceil(3379490 / 100) = 33795 times at 10 ms, blocking about 338
     * seconds, and since 3379490 is over 1800000 it always prints "Long duration" before returning
     * 9121.
     */
    public int delayTask() {
        long duration = 3379490;
        long start = System.currentTimeMillis();
        long end = start + duration;
        long current = start;
        // Sleeps 10 ms per step while the counter advances by 100 towards the end time
        while (current < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is only printed, so the loop goes on until the counter passes end.
                e.printStackTrace();
            }
            current += 100;
        }
        if (duration <= 1800000) {
            System.out.println("Short duration");
        } else {
            System.out.println("Long duration");
        }
        return 9121;
    }

}
