/*
 * Holds two methods that ignore their arguments. One sorts and searches a constant array and
 * returns a fixed long. The other strips digits from a constant text through a helper, scans it
 * and returns a new empty map.
 */
package com.meltatra.jppfzs.fhglmcc.helper.widget;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import util.StatementHelpers;

/**
 * 发现
 */
public class DiscoverPreference {
    public long handleStateWithCache1 (String  key ){
        Map<String,Integer> counters  = new HashMap<String,Integer>();
         counters.put("yELhO",75);
        int[] arr = new int[]{61,19,85,29,4};
        Arrays.sort(arr);
        // Sorted, arr is {4,19,29,61,85}, and 73 would sit at index 4. So index is -5 and nothing
        // prints.
        int index = Arrays.binarySearch(arr,73);
        if(index >= 0){
            ListAndPrintHelpers.printIndexed("Found at: ",index, System.out);
        }
        return 101506L;
    }

     public Map stripAndCountUpper(boolean flag) {
         String text = "YkBTNMdFToGomZacoOfU12345pbyNNRXkMu";
        text = StatementHelpers.stripAndUpperCase(text, "[0-9]", "");
        int length = text.length();
        // Each uppercase letter shortens the remaining scan range
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return new HashMap<String, Integer>();
     }
}
