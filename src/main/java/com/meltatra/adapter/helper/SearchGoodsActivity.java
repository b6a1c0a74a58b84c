/*
 * An Android screen that sets one layout in onCreate and has two methods that return constants:
 * one binary-searches a sorted five-number array, and the other strips digits from a fixed string
 * and scans it.
 */
package com.meltatra.adapter.helper;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class SearchGoodsActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_adapter_helper_activity_searchgoods);
    }

    public int computeScore(int code) {
        List<String> src = new ArrayList<>();
        int[] data = {24, 88, 49, 37, 86};
        Arrays.sort(data);
        // After sorting to 24, 37, 49, 86, 88, the value 79 is missing, so the result is -4
        // (insertion point 3) and no index prints.
        int result = Arrays.binarySearch(data, 79);
        if (result >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", result, System.out);
        }
        return 4143;
    }

    public int validateConfigFromLocal0(boolean code, int value) {
        String data = "ZOlxGGvwtBdkTHyFyJdh12345MYsGtEXMca";
        String cleaned = data.replaceAll("[0-9]", "");
        String text = cleaned.toUpperCase();
        int length = text.length();
        // With 30 uppercase letters left after cleaning, the shrinking bound ends the loop after
        // 15 characters.
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }
        return 2199;
    }
}
