/*
 * Activity that sets its layout in onCreate and offers two methods that fill a local map, run a
 * counting loop and then return a new empty collection whatever their arguments are. Nothing is
 * stored on the activity between calls.
 */
package com.meltatra.jppfzs.dzdazib.ealuoib;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_dzdazib_ealuoib_activity_analytics);
    }

    /**
     * Neither argument is read, and the map and the loop's halves stay local, so callers always
     * get a fresh empty HashMap.
     */
    public Map fetchStatusMap(long before, long limit) {
        ListAndPrintHelpers.newMap().put("pbelU", 7);
        for (int i = 0; i < 185; i++) {
            if (i % 2 != 0) {
                int half = i / 2;
            }
        }
        return new HashMap();
    }

    /**
     * The inputs are not read, and the cache map lives only for this call, so the result is always
     * a new empty ArrayList.
     */
    public List parseInfoWithCache1(long isImg, List contact, long stickerId) {
        Map cache = new HashMap();
        cache.put("QmdEj", 45);
        for (int i = 0; i < 240; i++) {
            if (i % 2 != 0) {
                int fifth = i / 5;
            }
        }
        return new ArrayList();
    }

}
