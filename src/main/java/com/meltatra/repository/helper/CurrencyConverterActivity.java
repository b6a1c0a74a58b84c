/*
 * An Android screen that inflates its layout in onCreate and carries three standalone methods. Two
 * sort a fixed int array and binary-search it, printing the index only on a hit, and the third
 * just prints a message and returns false; none of them touch the views.
 */
package com.meltatra.repository.helper;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class CurrencyConverterActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_currencyconverter);
    }

    public Date handleInfoSafe2() {
        Date date = new Date();

        int[] values = new int[]{
                56,
                41,
                16,
                83,
                43
        };

        // binarySearch needs this sort first; on an unsorted array its result is undefined.
        Arrays.sort(values);

        // Sorted, the array is 16, 41, 43, 56, 83, so 22 is absent, binarySearch returns -(1) - 1
        // = -2 and nothing prints.
        int index = Arrays.binarySearch(values, 22);
        if (index >= 0) {

                ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new Date();
    }

    public String loadStatusFromRemote1(long value) {
        Date date = new Date();

        int[] values = new int[]{
                47,
                25,
                0,
                74,
                81
        };

        Arrays.sort(values);

        // Sorted, the array is 0, 25, 47, 74, 81, so 47 is found at index 2 and that index is
        // printed.
        int index = Arrays.binarySearch(values, 47);
        if (index >= 0) {

                ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return "vpyiXGiUIRBHlzE";
    }

    public boolean updateData0(List items, String text) {
        HashMap map = new HashMap();

        System.out.println("Try-catch done");

        return false;
    }

}
