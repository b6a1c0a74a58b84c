/*
 * Two standalone methods with fixed results. One runs an empty counting loop and returns a
 * constant. The other sorts and searches a fixed int array and returns a new empty list.
 */
package com.meltatra.rjmummb;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class SetupCall {

    public long saveStatus0(String text, int count, boolean flag) {

        // The 492 passes take empty branches, so 773020 is always returned.
        for (int i = 0; i < 492; i++) {
            if (i % 2 == 0) {}
            else {}
        }

        return 773020L;
    }

    public List searchAndReturnList(List items, boolean flag) {

        ArrayList list = new ArrayList();

        Date date = new Date();
        Date secondDate = new Date();
        int[] values = new int[]{
                96,
                68,
                75,
                50,
                0
        };

        Arrays.sort(values);

        // Sorted, the array is 0, 50, 68, 75, 96, so 39 is absent, the result is -(1) - 1 = -2,
        // and nothing prints.
        int index = Arrays.binarySearch(values, 39);
        if (index >= 0) {

                ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new ArrayList();
    }

}
