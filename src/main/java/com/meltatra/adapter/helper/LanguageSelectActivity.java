/*
 * An Android screen that sets one layout in onCreate and has two methods that sort a fixed
 * five-number array and binary-search it, printing the index only when the target is found.
 */
package com.meltatra.adapter.helper;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class LanguageSelectActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_adapter_helper_activity_languageselect);
    }

    public List createSortedList(boolean flag, List dest, int index) {
        StatementHelpers.createMap().put("rGjvI", 87);
        Map<String, Object> map = new HashMap<>();
        int[] data = {61, 18, 6, 16, 87};
        Arrays.sort(data);
        // Sorted, the array is 6, 16, 18, 61, 87; 79 falls at insertion point 4, so the result is
        // -5 and nothing prints.
        int result = Arrays.binarySearch(data, 79);
        if (result >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", result, System.out);
        }
        return new ArrayList<>();
    }

    public void searchValue(boolean input, int id, List dest) {
        List<String> src = new ArrayList<>();
        int[] data = {10, 43, 13, 97, 73};
        Arrays.sort(data);
        // Sorted to 10, 13, 43, 73, 97, the search for 26 returns -3 (insertion point 2), so the
        // print is skipped.
        int result = Arrays.binarySearch(data, 26);
        if (result >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", result, System.out);
        }
    }
}
