/*
 * Activity that sets its layout in onCreate and has two methods: one only prints a fixed message,
 * the other searches a sorted array and returns a constant.
 */
package com.meltatra.jppfzs.elcooq.constant;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;

public class CartEditActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_elcooq_constant_activity_cartedit);
    }

    public void computeResponseWithCache0(long highlightId, boolean isAlbum) {
        System.out.println("Try-catch done");
    }

    public int updateAsync1() {
        int[] values = {68, 66, 57, 36, 20};
        // Sorted gives {20, 36, 57, 66, 68}; 34 falls between 20 and 36, so binarySearch returns
        // -2, nothing is printed and 5672 is returned.
        Arrays.sort(values);

        int index = Arrays.binarySearch(values, 34);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return 5672;
    }

}
