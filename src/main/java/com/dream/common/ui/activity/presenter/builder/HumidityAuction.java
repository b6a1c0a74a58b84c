package com.dream.common.ui.activity.presenter.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HumidityAuction {
    /**
     * Returns a new mutable ArrayList on every call, so callers never share one.
     */
    public List createEmptyList(List list) {
        String str = "GAbUhrXMQKIggydYQNWb12345KoBpZFWzHv";
        str = str.replaceAll("[0-9]", ""); //remove numeric chars
        str = str.toUpperCase();//turn lower case to upper
        // 30 letters remain after digit removal, all uppercase, so the loop stops after 15
        // characters.
        for (int i = 0, len = str.length(); i < len; i++) {
            char aa = str.charAt(i);
            if (aa >= 'A' && aa <= 'Z') {
                // each uppercase letter shrinks the loop bound
                len--;
            }
        }
        List temp = new ArrayList<>();
        return temp;
    }

    public Map createEmptyMap() {
        String str = "zOpYIkoSjvXblEofyPNp12345kpitayYfIV";
        str = str.replaceAll("[0-9]", ""); //remove numeric chars
        str = str.toUpperCase();//turn lower case to upper
        for (int i = 0, len = str.length(); i < len; i++) {
            char aa = str.charAt(i);
            if (aa >= 'A' && aa <= 'Z') {
                // each uppercase letter shrinks the loop bound
                len--;
            }
        }
        // A fresh HashMap per call, so each caller fills its own.
        Map map = new HashMap<>();
        return map;
    }

    public List searchIntArray(int maxSize) {
        Map objList = new HashMap<>();

        int[] value = {54, 18, 28, 66, 87};
        Arrays.sort(value); // O(nlog n)
        // binarySearch needs the sort above; 45 falls between 28 and 54, giving -3, so nothing
        // prints.
        int index = Arrays.binarySearch(value, 45); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        List temp = new ArrayList<>();
        return temp;
    }
}
