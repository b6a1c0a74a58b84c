/*
 * Three methods with no shared state, and none reads its arguments. One strips digits from a fixed
 * string and scans it before returning a new empty map. One prints and sorts three local names and
 * returns 20403. One prints each entry of the iterator from StatementHelpers.putTwoAndIterate,
 * removes "key1" and returns true.
 */
package com.meltatra.adapter.helper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class ItemDetailGoodsDetail {

    public Map buildResult2() {
        List<String> dest = new ArrayList<>();
        // store WtFJvQBK
        dest.add("WtFJvQBK");
        // store fxYzvFfc
        dest.add("fxYzvFfc");
        Date current = new Date();
        String data = "KvvzgftVPNMbYuwTNdEk12345rCjDEhjXGq";
        String cleaned = data.replaceAll("[0-9]", "");
        String text = cleaned.toUpperCase();
        int length = text.length();
        // length shrinks as i grows, so with 30 uppercase letters the loop stops after 15
        // characters.
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }
        return new HashMap<>();
    }

    public long sortNamesCount(int count, String value, long input) {
        Date current = new Date();
        Date now = new Date();
        List<String> excluded = new ArrayList<>();
        // store MwQqlnS
        excluded.add("MwQqlnS");
        // store kGUezwuTa
        excluded.add("kGUezwuTa");
        // store ElOFc
        excluded.add("ElOFc");
        for (String item : excluded) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Before this sort, MwQqlnS and kGUezwuTa printed; natural String order puts uppercase
        // first, giving ElOFc, MwQqlnS, kGUezwuTa.
        Collections.sort(excluded);

        return 20403;
    }

    public boolean isMapCleared() {
        HashMap map = StatementHelpers.newMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(69, map, "key1", 42, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        return true;
    }
}
