/*
 * Two methods with no shared state that build local collections; one returns a map, the other a
 * fresh empty list.
 */
package com.dream.common.api.model.service.listener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchGoodsSpeed {

    public Map buildMapAndGet(long paramLong, List paramList) {
        new ArrayList<>().add("okBtbClI");
        HashMap test = new HashMap();
        test.put("key1", 35);
        test.put("key2", 14);
        for (Iterator it = test.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        // Removed after iteration to avoid ConcurrentModificationException, so the caller gets a
        // map holding only key2 mapped to 14.
        test.remove("key1");
        return test;
    }

    public List fetchStatusSafe0(long paramLong) {
        List test = new ArrayList();
        test.add("hUjYiVQm");
        List res = new ArrayList();
        res.add("fsToqbhz");
        for (int i = 0; i < 526; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int step = i / 5;
        }
        // A new empty list is returned, not test or res.
        return new ArrayList();
    }
}
