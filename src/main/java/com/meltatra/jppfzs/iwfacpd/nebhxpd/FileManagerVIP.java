/*
 * Three independent methods with no shared fields. One fills a map through StatementHelpers,
 * prints its entries, drops "key1" and returns 56889. One runs a counting loop and returns the
 * current Date, and one blocks the calling thread in a sleep loop before returning a Date.
 */
package com.meltatra.jppfzs.iwfacpd.nebhxpd;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class FileManagerVIP {

    public long buildMapEntries() {
        List<Integer> numbers = new ArrayList<>();
        Date date = new Date();
        HashMap map = new HashMap<>();
        Iterator entries = StatementHelpers.putTwoAndIterate(48, map, "key1", 62, "key2");
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
        return 56889L;
    }

    public Date processRequestFromLocal2(List body) {
        Map<String, Integer> map = new HashMap<>();
        map.put("jsjMl", 60);
        List<Map<Integer, Integer>> list = new ArrayList<>();
        // The loop runs i from 0 to 334 and touches no field, so only the final new Date() reaches
        // the caller.
        for (int i = 0; i < 335; ++i) {
            if (i % 2 == 0) {
                continue;
            }
            int third = i / 3;
        }
        return new Date();
    }

    public Date pauseAndCreateDate () {
        Map<String, List<String>> map = new HashMap<>();
        List<String> names = new ArrayList<>();
        names.add("SfUAczVI");
        long start = System.currentTimeMillis();
        long end = start + 3186952;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            // The span 3186952 takes 31870 passes, about 319 seconds, and prints "Long duration".
            // The returned Date is taken after the wait.
            now += 100;
        }
        long time = end - start;
        if (time > 30 * 60 * 1000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

}
