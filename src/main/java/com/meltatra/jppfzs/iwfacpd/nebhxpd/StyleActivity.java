/*
 * Shows its layout on creation and has two methods, and each one fills a fresh map through
 * StatementHelpers and prints every entry. The first then removes "key1" itself, while the second
 * hands the map to the helper that removes "key1" and returns that helper's Date.
 */
package com.meltatra.jppfzs.iwfacpd.nebhxpd;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class StyleActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_iwfacpd_nebhxpd_activity_style);
    }

    public void parseConfigFromLocal1() {
        HashMap map = new HashMap<>();
        // The map is local to this call, so the removal below affects nothing outside it.
        Iterator entries = StatementHelpers.putTwoAndIterate(30, map, "key1", 71, "key2");
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
    }

    public Date saveStateSafe0 () {
        Map<String, List<String>> map = new HashMap<>();
        Date date = new Date();
        HashMap values = new HashMap<>();
        Iterator entries = StatementHelpers.putTwoAndIterate(22, values, "key1", 12, "key2");
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        return StatementHelpers.removeKeyAndGetDate(values, "key1");
    }

}
