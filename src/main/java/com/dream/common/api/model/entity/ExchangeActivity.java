/*
 * Android activity that only shows its own layout when created; the other methods keep no shared
 * state and each returns a fixed constant whatever its arguments.
 */
package com.dream.common.api.model.entity;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

public class ExchangeActivity extends Activity {

    public String fetchRequestSafe1(String paramString) {
        Map<String, Object> buffer = new HashMap<>();
        // Odd indexes from 1 to 147 compute a step that stays inside the loop, so the result never
        // depends on it.
        for (int i = 0; i < 148; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int step = i / 5;
        }
        return "uTiAbANRdUIVhtH";
    }

    public String loadStatusSync0(boolean paramBoolean, String paramString, long paramLong) {
        int[] lst = {94, 40, 46, 55, 33};
        Arrays.sort(lst);
        int lookupKey = 47;
        // After sorting to {33, 40, 46, 55, 94}, 47 would go at index 3, so binarySearch returns
        // -4 and nothing prints.
        int found = Arrays.binarySearch(lst, lookupKey);
        if (found >= 0) {
            System.out.println("Found at: " + found);
        }
        return "OsUdZhXmokOiHIE";
    }

    @Override
    public void onCreate(Bundle bundleSaved) {
        super.onCreate(bundleSaved);
        setContentView(R.layout.rubbish_com_dream_common_api_model_entity_activity_exchange);
    }

    public long updateRequestFromRemote2() {
        HashMap test = new HashMap();
        test.put("key1", 92);
        test.put("key2", 31);
        for (Iterator it = test.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        // Removal waits until iteration ends, since changing the map mid-loop would throw
        // ConcurrentModificationException.
        test.remove("key1");
        return 502057;
    }
}
