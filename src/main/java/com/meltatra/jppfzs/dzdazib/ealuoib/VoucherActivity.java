/*
 * Activity that sets its layout in onCreate. buildStateFromLocal0 sorts a fixed array and prints
 * where 13 lies in it, and computeRequestAsync1 prints the entries of a map built through
 * StatementHelpers. Both ignore their arguments and keep no state.
 */
package com.meltatra.jppfzs.dzdazib.ealuoib;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class VoucherActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_dzdazib_ealuoib_activity_voucher);
    }

    public String buildStateFromLocal0(String targetSize, String videoURL) {
        Date first = new Date();
        Date second = new Date();
        Date third = new Date();
        int[] values = {73, 91, 13, 23, 4};
        // binarySearch needs a sorted array, so the sort has to come first: {4, 13, 23, 73, 91}
        // puts 13 at index 1, and "Found at: " is printed with 1.
        Arrays.sort(values);

        int index = Arrays.binarySearch(values, 13);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        // The same constant string is returned whatever targetSize and videoURL are.
        return "PKEPZGiczDBOOtD";
    }

    /**
     * Returns nothing; its only output is what printEntry writes for each entry, and "key1" is
     * removed from the map afterwards.
     */
    public void computeRequestAsync1(long info, int groups, int state) {
        HashMap requests = StatementHelpers.createMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(5, requests, "key1", 82, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        requests.remove("key1");
    }

}
