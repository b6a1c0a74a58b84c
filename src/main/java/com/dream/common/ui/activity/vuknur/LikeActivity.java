/*
 * An activity that sets its layout on creation and has two helper methods returning fixed values.
 */
package com.dream.common.ui.activity.vuknur;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class LikeActivity extends Activity {

    /**
     * Returns a new empty list on each call. itemList and the arguments do not reach the result,
     * and no exception handling takes place before the message.
     */
    public List processWithTryCatch(List items, boolean flag, String data) {
        List itemList = new ArrayList<>();
        itemList.add("VmVhJdbR");

        System.out.println("Try-catch done");

        return new ArrayList<>();
    }

    public long lookupSortedItems(List nameList) {
        List<String> tempList = new ArrayList<>();
        tempList.add("cMNWfQeQ");

        int[] value = {72, 0, 93, 7, 90};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {0, 7, 72, 90, 93}, so 7 is found at index 1 and "Found at: 1" is
        // printed.
        int index = Arrays.binarySearch(value, 7); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }

        long start = 726512;
        // Returns 726512 whatever nameList holds.
        return start;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_like);
    }


}
