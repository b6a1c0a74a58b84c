/*
 * Two methods each sort a fixed int array, binary-search it, print the index only when the value
 * is found and return a constant.
 */
package com.meltatra.jppfzs.dzdazib.ealuoib;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class VoucherUserInfo {

    public int processStatusWithCache1() {
        StatementHelpers.listAndDrop("kGoZZnsb");
        int[] values = {8, 30, 22, 72, 38};
        // Sorted, the array is {8, 22, 30, 38, 72}, so 72 is found at index 4 and printed; 5654 is
        // returned either way.
        Arrays.sort(values);

        int index = Arrays.binarySearch(values, 72);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return 5654;
    }

    public boolean checkUserInfo(List users) {
        Map info = new HashMap();
        info.put("dufEm", 29);
        Map extra = new HashMap();
        int[] values = {2, 63, 72, 94, 66};
        // Sorted, the array is {2, 63, 66, 72, 94}; 90 is absent, so binarySearch returns -(4) - 1
        // = -5, nothing is printed and the result is always false.
        Arrays.sort(values);

        int index = Arrays.binarySearch(values, 90);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return false;
    }

}
