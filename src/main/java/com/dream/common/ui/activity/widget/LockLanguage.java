/*
 * Two methods that binary-search fixed arrays, print a line only on a match, and return a
 * constant.
 */
package com.dream.common.ui.activity.widget;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class LockLanguage {
    public boolean saveStatusAsync1(){
        Date updateTime = null;
        updateTime = new Date();

        boolean isNew = false;
        int[] value = {95, 28, 19, 90, 80};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {19, 28, 80, 90, 95}. The key 92 would sit at index 4, so the result
        // is -5, nothing prints, and false is returned.
        int index = Arrays.binarySearch(value, 92); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }

        return isNew;
    }

    public int updateRequestFromRemote0 (){
        List<String> nameList = new ArrayList<>();
        nameList.add("FWzDNCLY");

        Map<String, Integer> objMap = new HashMap<>();

        int[] value = {72, 81, 95, 39, 27};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {27, 39, 72, 81, 95}. The key 64 would sit at index 2, so the result
        // is -3 and nothing prints; the method returns 6020 either way.
        int index = Arrays.binarySearch(value, 64); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        int result = 6020;
        return result;
    }

}
