/*
 * Android activity that shows its own layout on creation; its other two methods work on local
 * strings and maps and return fixed numbers.
 */
package com.dream.common.api.model.fkwuefd;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class FlashlightActivity extends Activity {

    @Override
    public void onCreate(Bundle bundleSaved) {
        super.onCreate(bundleSaved);
        setContentView(R.layout.rubbish_com_dream_common_api_model_fkwuefd_activity_flashlight);
    }

    public long countUppercaseLetters() {
        List test = new ArrayList();
        test.add("LSyxvsmy");
        String raw = "kPhUSIGUmCncYXdbLkdq12345VthxdwtTJx";
        String result = raw.replaceAll("[0-9]", "").toUpperCase();
        int count = result.length();
        // All 30 letters left after dropping digits are uppercase, so count falls each pass and
        // the loop ends after 15; the count is not returned.
        for (int i = 0; i < count; i++) {
            char c = result.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                count--;
            }
        }
        return 543507;
    }

    public int validateResultFromLocal1(int paramInt) {
        HashMap test = new HashMap();
        test.put("key1", 10);
        test.put("key2", 61);
        // Entries print in HashMap's unspecified order; key1 is removed only after the loop so the
        // iterator stays valid.
        for (Iterator it = test.entrySet().iterator(); it.hasNext(); ) {
            Map.Entry entry = (Map.Entry) it.next();
            System.out.println(entry.getKey() + ": " + entry.getValue());
        }
        test.remove("key1");
        return 742;
    }
}
