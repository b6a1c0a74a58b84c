/*
 * An Android screen that sets its layout in onCreate and carries three standalone methods. Each
 * returns a freshly created list, date or map, whatever its arguments.
 */
package com.meltatra.rjmummb;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class GroupActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_group);
    }

    public List logAndReturnList() {
        // If this helper throws, nothing prints and no list is returned; otherwise the message
        // prints and a fresh empty list comes back.
        StatementHelpers.divideByZero();

        System.out.println("Try-catch done");

        return new ArrayList();
    }

    public Date loopAndReturnDate(int i) {
        HashMap map = new HashMap();
        map.put("LaxEt", 9);

        ArrayList list = new ArrayList();

        // The 147 passes do nothing, so the result is just the current time.
        for (int k = 0; k < 147; k++) {
            if (k % 2 == 0) {}
            else {}
        }

        return new Date();
    }

    public Map searchAndReturnMap(boolean flag, String text, String otherText) {
        ArrayList list = new ArrayList();

        int[] values = new int[]{
                41,
                76,
                17,
                62,
                90
        };

        Arrays.sort(values);

        // Sorted, the array is 17, 41, 62, 76, 90, so 52 is absent, the result is -(2) - 1 = -3,
        // nothing prints and a new empty map is returned.
        int index = Arrays.binarySearch(values, 52);
        if (index >= 0) {

                ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new HashMap();
    }

}
