/*
 * An Android screen that sets a fixed layout in onCreate and offers three helpers that keep no
 * state. The first blocks the caller in a sleep loop and returns an empty map. The second prints a
 * small map and returns null. The third prints the longer strings from a fixed list and returns
 * false.
 */
package com.dream.common.constant;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ScanActivity extends Activity {
    public Map fetchResponseFromRemote1(String label) {
        Map map = new HashMap();
        Date now = new Date();
        long currentTime = System.currentTimeMillis();
        // This offset gives 1041 iterations of 10 ms, which blocks the calling thread for about
        // 10.4 s unless an interrupt ends the loop early.
        long targetTime = currentTime + 104059L;
        // The counter advances by 100 per 10 ms sleep, not by wall-clock time
        for (long tick = currentTime; tick < targetTime; tick += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt cancels the wait and stays set for the caller.
                Thread.currentThread().interrupt();
                break;
            }
        }
        long elapsed = targetTime - currentTime;
        // elapsed is the fixed 104059 even after an interrupt break, so this method always prints
        // "Short duration".
        if (elapsed > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return map;
    }

    public Date resolveDate() {
        Map map = new HashMap();
        map.put("ErsjT", 2);
        List result = new ArrayList();
        Map data = new HashMap();
        data.put("key1", 2);
        data.put("key2", 6);
        for (Map.Entry e : (Set<Map.Entry>) data.entrySet()) {
            // HashMap does not define an iteration order, so the two lines may print in either
            // order.
            System.out.println(e.getKey() + ": " + e.getValue());
        }
        // The map holds numbers, so only a value that is a Date is returned; otherwise null.
        if (data.get("key1") instanceof Date) {
            return (Date) data.get("key1");
        }
        return null;
    }

    public boolean computeStatus2(boolean key, boolean value) {
        List result = new ArrayList();
        result.add("mkUuLwj");
        result.add("qnquCVnjg");
        String tmp = "ZrnHa";
        result.add(tmp);
        for (Object item : result) {
            // Of the three entries, only "mkUuLwj" (7) and "qnquCVnjg" (9) are longer than six
            // characters and print; "ZrnHa" (5) does not.
            if (item instanceof String && ((String) item).length() > 6) {
                System.out.println((String) item);
            }
        }
        // The sort runs after printing, so output follows insertion order, and the result is false
        // whatever the arguments.
        Collections.sort(result);
        return false;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_constant_activity_scan);
    }

}
