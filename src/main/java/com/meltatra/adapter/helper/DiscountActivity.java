/*
 * An Android screen that sets one layout in onCreate and has three independent methods. One sorts
 * the three-element list from StatementHelpers.listOfThree and returns the current time. The other
 * two obtain a map, print each entry of the iterator from putTwoAndIterate to System.out, remove
 * "key1", and return either 9677 or a fresh empty list.
 */
package com.meltatra.adapter.helper;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class DiscountActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_adapter_helper_activity_discount);
    }

    public Date sortAndStamp() {
        ArrayList<String> src = StatementHelpers.listOfThree("qCINWlB", "BpotZPHfr", "DxCBr");
        for (String item : src) {
            // Only elements longer than six characters print, and because this loop runs before
            // the sort, they print in the list's original order.
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(src);
        return new Date();
    }

    public int clearCachedEntries() {
        HashMap map = ListAndPrintHelpers.newMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(72, map, "key1", 6, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        return 9677;
    }

    public List updateSync2(String data, long timeout) {
        List<String> src = new ArrayList<>();
        List<Object> output = new ArrayList<>();
        HashMap map = new HashMap<>();
        Iterator iterator = StatementHelpers.putTwoAndIterate(97, map, "key1", 85, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        map.remove("key1");
        // output is created empty and nothing is added to it, so callers always receive an empty
        // list.
        return output;
    }
}
