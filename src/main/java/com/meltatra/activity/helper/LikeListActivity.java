/*
 * An Android screen that sets one layout in onCreate and has three public methods that share no
 * fields, so they can be called in any order. Two of them follow the same path through
 * StatementHelpers: obtain a map, take the iterator returned by putTwoAndIterate, print every
 * entry it yields to System.out, and return removeKey's result for "key1". The third builds small
 * local string lists and returns a fixed number.
 */
package com.meltatra.activity.helper;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class LikeListActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_activity_helper_activity_likelist);
    }

    public Map loadRequestAsync2(String input, long seed) {
        HashMap map = StatementHelpers.putAndGetMap(8, new HashMap<>(), "TdWtw");
        Iterator iterator = StatementHelpers.putTwoAndIterate(14, map, "key1", 21, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            // Each entry gets a fresh StringBuilder with ": " as the separator, so no text carries
            // over from one entry to the next.
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        return StatementHelpers.removeKey(map, "key1");
    }

    public long computeInfo0() {
        List<String> items = new ArrayList<>();
        // store cpRjohYS
        items.add("cpRjohYS");
        List<String> filteredList = new ArrayList<>();
        filteredList.add("BlGGNkZ");
        filteredList.add("XPlGaOjnm");
        filteredList.add("bKHzp");
        for (String item : filteredList) {
            // Only strings longer than six characters print: BlGGNkZ (7) and XPlGaOjnm (9) print,
            // and bKHzp (5) does not.
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Natural String order puts uppercase before lowercase, giving BlGGNkZ, XPlGaOjnm, bKHzp;
        // the sorted list stays local, and the method returns 541512 every time.
        Collections.sort(filteredList);

        return 541512;
    }

    public Map lookupMappedValue(int maxAttempts, int timeout, long interval) {
        HashMap map = StatementHelpers.newMapAfterListing("JrqffSgP");
        Iterator iterator = StatementHelpers.putTwoAndIterate(83, map, "key1", 58, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        return StatementHelpers.removeKey(map, "key1");
    }
}
