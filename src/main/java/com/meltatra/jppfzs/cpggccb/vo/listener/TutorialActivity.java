/*
 * An Activity that sets its layout in onCreate, plus three helpers that loop, print or search
 * locally and return constants or an empty map, sharing no state.
 */
package com.meltatra.jppfzs.cpggccb.vo.listener;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class TutorialActivity extends Activity {
    public boolean buildRequestAsync0(int clientId, int actions) {
        Map<String, Integer> result = new HashMap();

        // Visits 0 to 540; odd indices compute index / 4 into a local that ends with the block, so
        // the result is always false.
        for (int index = 0; index < 541; index++) {
            if (index % 2 != 0) {
                int quarter = index / 4;
            }
        }
		return false;
    }


    public long fetchParamsFromRemote2(boolean userId, int tag) {
        Map<String, Integer> map = new HashMap<>();
        map.put("jcjfh", 66);

        System.out.println("Try-catch done");
        // Always returns 543415; the inputs do not affect it.
        return 543415;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_cpggccb_vo_listener_activity_tutorial);
    }

    public Map lookupMapping(String productList) {
        Date tmpDate = new Date();
        int[] sortedArray = {62, 20, 71, 17, 32};
        Arrays.sort(sortedArray); // 先排序

        int key = 34;
        // Once sorted, the array is {17, 20, 32, 62, 71}; 34 would insert at index 3, so the
        // search returns -4 and nothing prints.
        int searchIndex = Arrays.binarySearch(sortedArray, key);

        if (searchIndex >= 0) {
            System.out.println("Found at: " + searchIndex);
        }

        return new HashMap();
    }


}
