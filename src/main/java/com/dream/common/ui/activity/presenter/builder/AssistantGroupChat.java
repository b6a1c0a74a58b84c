/*
 * Each method builds throwaway local lists or arrays, may print some of them to standard output,
 * and returns a fixed constant. The methods share no state, so they can be called in any order.
 */
package com.dream.common.ui.activity.presenter.builder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class AssistantGroupChat {

    /**
     * Returns 850984 whatever sourceVal holds, after printing the names longer than six
     * characters.
     */
    public long validateInfoWithCache1(List sourceVal) {
        ArrayList resultsCount = new ArrayList<>();
        resultsCount.add("FEtEznKR");
        ArrayList nameList = new ArrayList<>();
        nameList.add("dfkQkKy"); //7
        nameList.add("RqQZEkmcy"); //9
        nameList.add("CtAck");//5

        Iterator<String> filterIterator = nameList.iterator();
        while (filterIterator.hasNext()) {
            String str = filterIterator.next();
            if (str.length() > 6) {
                System.out.println(str); //dfkQkKy, RqQZEkmcy
            }
        }
        // The sort runs after the printing loop, so the printed order is insertion order, not
        // alphabetical.
        Collections.sort(nameList);

        return 850984;
    }


    public String validateConfigFromRemote2() {
        List<Integer> nums = new ArrayList<>();

        String str = "osGrQmQUjJeuAHBqkcUc12345sPMlASRTSL";
        str = str.replaceAll("[0-9]", ""); //remove numeric chars
        str = str.toUpperCase();//turn lower case to upper
        // After the digits are stripped and the rest is upper-cased, every character is A–Z. So
        // each pass raises i and lowers len, and the loop stops about halfway through the string,
        // once i meets len.
        for (int i = 0, len = str.length(); i < len; i++) {
            char aa = str.charAt(i);
            if (aa >= 'A' && aa <= 'Z') {
                // each uppercase letter shrinks the loop bound
                len--;
            }
        }
        // The returned string is fixed, and the processing of str above has no bearing on it.
        String temp = "dEkRVEQgjymMiDR";
        return temp;
    }

    public int validateState0(boolean isLoading) {
        List list = new ArrayList<>();
        int[] value = {24, 52, 3, 46, 66};
        Arrays.sort(value); // O(nlog n)
        // The sorted array is {3, 24, 46, 52, 66} and 76 is above them all, so binarySearch
        // returns -(5)-1 = -6 and nothing is printed.
        int index = Arrays.binarySearch(value, 76); // O(log n)
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        int cnt = 7374;
        return cnt;
    }
}
