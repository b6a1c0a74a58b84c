/*
 * An activity that sets its layout on creation. Two helper methods binary-search fixed arrays and
 * return a new empty list or a fixed number, whatever their arguments are.
 */
package com.dream.common.ui.activity.widget;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LoadResourceActivity extends Activity {

    public List buildResponseFromRemote1(String data) {
        Map<String, Integer> objMap = new HashMap<>();
        objMap.put("muKEY", 33);

        int[] value = {16, 7, 63, 13, 24};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {7, 13, 16, 24, 63}. The key 48 falls between 24 and 63, so
        // binarySearch returns -(4)-1 = -5 and nothing is printed.
        int index = Arrays.binarySearch(value, 48); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        List objList = new ArrayList<>();

        return objList;
    }

    public long loadConfigSafe0(long time) {

        Map objMap = new HashMap<>();

        int[] value = {5, 10, 49, 20, 33};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {5, 10, 20, 33, 49}. The key 43 would sit at index 4, so the result
        // is -5 and nothing is printed.
        int index = Arrays.binarySearch(value, 43); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }

        // Returned for any value of time.
        long resultCount = 658741;
        return resultCount;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_load_resource);
    }

}
