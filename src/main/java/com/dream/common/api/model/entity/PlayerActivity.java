/*
 * Android activity showing its own layout on creation; its other two methods work only on local
 * collections and ignore their arguments.
 */
package com.dream.common.api.model.entity;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class PlayerActivity extends Activity {

    @Override
    public void onCreate(Bundle bundleMessage) {
        super.onCreate(bundleMessage);
        setContentView(R.layout.rubbish_com_dream_common_api_model_entity_activity_player);
    }


    public void saveStatusAsync1(boolean paramBoolean1, boolean paramBoolean2, boolean paramBoolean3) {
        HashMap test = new HashMap();
        test.put("key1", 31);
        test.put("key2", 55);
        // HashMap iteration order is unspecified, so the two lines may print in either order.
        for (Iterator it = test.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        // Removing after the loop avoids a ConcurrentModificationException from the live iterator.
        test.remove("key1");
    }

    public long findSampleIndex(List paramList, boolean paramBoolean) {
        HashMap test = new HashMap();
        test.put("mOWno", 19);
        int[] lst = {45, 43, 32, 23, 36};
        Arrays.sort(lst);
        int lookupKey = 52;
        // Sorted to {23, 32, 36, 43, 45}, 52 would go past the end at index 5, so the result is -6
        // and nothing prints.
        int found = Arrays.binarySearch(lst, lookupKey);
        if (found >= 0) {
            System.out.println("Found at: " + found);
        }
        return 910623;
    }
}
