/*
 * An Activity that inflates its group-chat layout in onCreate, plus three methods that share no
 * fields. One is a sorted-array lookup returning the current time, one is a counting loop
 * returning an empty list, and one is a map walk that prints entries before returning a Date from
 * a helper.
 */
package com.dream.common.viewmodel.widget;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class GroupChatActivity extends Activity {

    public Date searchAndTimestamp(long max, long min) {
        HashMap map = new HashMap();
        int[] values = new int[]{47, 14, 28, 2, 51};
        Arrays.sort(values);
        // Sorted, the array is {2, 14, 28, 47, 51}. Since 60 is absent, binarySearch returns
        // -(5)-1 = -6 and nothing is printed.
        int index = Arrays.binarySearch(values, 60);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new Date();
    }

    public List fetchRequestWithCache1() {
        int index = 0;
        // Runs 562 passes, recomputing remainder each time without keeping it.
        while (index < 562) {
            int remainder = index % 2;
            index++;
        }
        return new ArrayList();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The superclass call comes first, and the layout is set only after it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_viewmodel_widget_activity_groupchat);
    }

    public Date validateSync0(List token, long limit, List criteria) {
        HashMap<String, Integer> map = StatementHelpers.createMap();
        Iterator<Map.Entry<String, Integer>> iterator = StatementHelpers.putTwoAndIterate(61, map, "key1", 86, "key2");
        // The map is a HashMap, so entries print in no guaranteed order.
        while (iterator.hasNext()) {
            Map.Entry<String, Integer> entry = iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // The printout reflects the map as it was before key1 is removed here.
        return StatementHelpers.removeKeyAndGetDate(map, "key1");
    }
}
