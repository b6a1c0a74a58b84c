package com.meltatra.adapter.helper;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(2131427782);
    }

    public Date sortAndStamp() {
        ArrayList<String> src = O0O0ou166O0O0ou8bcu166_2.O0oOOŲO0oOOࢲŲ("qCINWlB", "BpotZPHfr", "DxCBr");
        // Only items longer than six characters print, in the list's current order because sorting
        // happens after.
        for (String item : src) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Sorts in place using natural String order, so uppercase initials come before lowercase.
        // The returned Date is the time of the call.
        Collections.sort(src);
        return new Date();
    }

    /**
     * Returns 9677 in every case.
     */
    public int clearCachedEntries() {
        HashMap map = ListAndPrintHelpers.newMap();
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(72, map, "key1", 6, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        return 9677;
    }

    /**
     * The returned list is always new and empty.
     */
    public List updateSync2(String data, long timeout) {
        List<String> src = new ArrayList<>();
        List<Object> output = new ArrayList<>();
        HashMap map = new HashMap<>();
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(97, map, "key1", 85, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", out);
        }
        // HashMap.remove on a missing key changes nothing.
        map.remove("key1");
        return output;
    }
}
