/*
 * An Activity whose onCreate only inflates its layout. Its three other public methods ignore their
 * parameters and the Activity's state. Each runs a small self-contained computation: a guarded
 * division, a character count over an uppercased literal, or a binary search over a sorted array.
 * Each then returns a value fixed by its own code.
 */
package com.meltatra.viewmodel.manager;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView. Android throws SuperNotCalledException if
        // an Activity skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_viewmodel_manager_activity_share);
    }

    public int runDivisionCheck(long timestamp, String status, List data) {
        Date date = new Date();
        try {
            // Integer division by zero throws ArithmeticException, so "Divide by zero" prints
            // first and the finally block prints second. The method then returns 6747 whatever its
            // arguments.
            int result = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return 6747;
    }

    public List validateResponseSync0(boolean force) {
        Map map = new HashMap();
        String input = "ZlxrjWlyFVUpiFCsIwVC12345hVzWRztotw";
        // Removing the five digits leaves 30 characters, and after toUpperCase every one of them
        // is in A–Z.
        input = input.replaceAll("[0-9]", "");
        input = input.toUpperCase();
        int length = input.length();
        // The bound shrinks by one each pass while i grows. With 30 letters the loop stops at i =
        // 15, leaving length at 15.
        for (int i = 0; i < length; i++) {
            char c = input.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return new ArrayList();
    }

    public String validateStatusSafe1() {
        Date date = new Date();
        int[] numbers = {99, 15, 8, 86, 11};
        Arrays.sort(numbers);
        // The sorted array is {8, 11, 15, 86, 99}. Since 6 is below every element, binarySearch
        // returns -1 and nothing prints.
        int index = Arrays.binarySearch(numbers, 6);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return "HLIFcPQQRIIbeJD";
    }
}
