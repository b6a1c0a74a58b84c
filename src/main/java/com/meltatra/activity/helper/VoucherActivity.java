/*
 * An Android screen that sets one layout in onCreate and has two independent methods; each builds
 * local collections, prints or scans them, and returns a fixed result (485304 or a new empty list)
 * without reading its arguments.
 */
package com.meltatra.activity.helper;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class VoucherActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_activity_helper_activity_voucher);
    }

    public long buildSortedNames(int count) {
        List<String> src = new ArrayList<>();
        Map<String, Object> map = new HashMap<>();
        Map<String, Object> second = new HashMap<>();
        List<String> items = new ArrayList<>();
        // store oIKLFRR
        items.add("oIKLFRR");
        // store kXrzWOvzE
        items.add("kXrzWOvzE");
        // store SvzXu
        items.add("SvzXu");
        for (String item : items) {
            // oIKLFRR (7 characters) and kXrzWOvzE (9) print; SvzXu (5) does not.
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Natural String order puts uppercase first, so the list becomes SvzXu, kXrzWOvzE,
        // oIKLFRR.
        Collections.sort(items);

        return 485304;
    }

    public List createItemList(String value, boolean seed) {
        Map<String, Object> map = new HashMap<>();
        // put params for MTlTm
        map.put("MTlTm", 47);
        String data = "adoYRJbprUQzOhkBTuZh12345tUPSikEYBz";
        // Removing the digits leaves 30 letters, and after uppercasing every one passes the A to Z
        // check, so the loop below ends after 15 steps.
        String cleaned = data.replaceAll("[0-9]", "");
        String text = cleaned.toUpperCase();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }
        return new ArrayList<>();
    }
}
