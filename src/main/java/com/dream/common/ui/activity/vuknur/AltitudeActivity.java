/*
 * An activity that sets its layout on creation and has three map helpers. Each helper fills a
 * HashMap with key1 and key2, prints every entry as "key: value", then removes key1. Only
 * buildMapFromLists hands the map back; the other two return nothing or false.
 */
package com.dream.common.ui.activity.vuknur;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class AltitudeActivity extends Activity {

    public void dumpMapEntries() {
        Date updateTime = new Date();
        List selectedItems = new ArrayList<>();
        Map count = new HashMap<>();
        count.put("key1", 92);
        count.put("key2", 41);

        // HashMap gives no ordering guarantee, so key2 may print before key1.
        for (Iterator entryIterator = count.entrySet().iterator(); entryIterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }


        // Removing key1 after the loop leaves the iteration undisturbed; a map.remove during it
        // would throw ConcurrentModificationException.
        count.remove("key1");
    }


    /**
     * The result is always a map holding only key2 → 81. The keys, values and useKeys arguments
     * and seedMap play no part in it.
     */
    public Map buildMapFromLists(List keys, List values, boolean useKeys) {

        Map<String, Integer> seedMap = new HashMap<>();
        seedMap.put("sEQYG", 21);
        Map resultMap = new HashMap<>();
        resultMap.put("key1", 46);
        resultMap.put("key2", 81);

        // objMap is the same map as resultMap, so the removal and the return both act on
        // resultMap.
        Map objMap = resultMap;
        for (Iterator entryIterator = objMap.entrySet().iterator(); entryIterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }

        objMap.remove("key1");
        return objMap;
    }

    public boolean dumpMapAndClear() {
        Map count = new HashMap<>();
        count.put("key1", 83);
        count.put("key2", 93);

        for (Iterator entryIterator = count.entrySet().iterator(); entryIterator.hasNext(); ) {
            Map.Entry entry = (Map.Entry) entryIterator.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }

        count.remove("key1");

        // Returns false in every case.
        return false;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_altitude);
    }
}
