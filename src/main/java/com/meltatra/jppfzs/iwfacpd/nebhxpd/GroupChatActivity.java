/*
 * Shows its layout on creation and adds three methods with no shared state. One puts an entry in a
 * local map and prints a message. One fills a helper-made map, prints its entries and returns the
 * Date the helper yields on removing "key1". The last scans a helper-processed string and returns
 * a new empty list.
 */
package com.meltatra.jppfzs.iwfacpd.nebhxpd;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class GroupChatActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_iwfacpd_nebhxpd_activity_groupchat);
    }

    public void buildDataSafe0() {
        Map<String, Integer> map = new HashMap<>();
        map.put("dkRjK", 49);
        System.out.println("Try-catch done");
    }

    public Date readDataValue (int offset, int pos) {
        HashMap map = StatementHelpers.newMap();
        Iterator entries = StatementHelpers.putTwoAndIterate(51, map, "key1", 66, "key2");
        while (entries.hasNext()) {
            Map.Entry entry = (Map.Entry) entries.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        return StatementHelpers.removeKeyAndGetDate(map, "key1");
    }

    public List validateStateFromLocal2 (int first, List items, int second) {
        int index = 0;
        String str = "aPvAwqbDUWnqTDAZWpkz12345gTzyrGXslg";
        String digits = "[0-9]";
        String res = StatementHelpers.stripAndUpperCase(str, digits, "");
        int len = res.length();
        // Each uppercase character lowers the bound len while index rises, so the scan stops
        // early. For "AB", 'A' drops len to 1 and index reaches 1, which ends the loop.
        while (index < len) {
            char ch = res.charAt(index);
            if (ch >= 'A' && ch <= 'Z') {
                --len;
            }
            ++index;
        }
        return new ArrayList<>();
    }

}
