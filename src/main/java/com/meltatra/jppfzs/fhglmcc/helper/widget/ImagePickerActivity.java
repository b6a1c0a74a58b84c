/*
 * Shows the image picker layout on creation and has three methods that ignore their arguments. The
 * first is a 500-pass loop that returns a fixed int. The second is a sort and binary search over a
 * constant array that prints only on a hit. The third strips digits, uppercases and scans a text,
 * then returns a new empty list.
 */
package com.meltatra.jppfzs.fhglmcc.helper.widget;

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

/**
 * 选择图片
 */
public class ImagePickerActivity extends Activity {
    public int fetchResponseFromRemote0(int count, String key){
        Date now = new Date();
        for (int i = 0; i < 500; i++) {
            int remainder = i % 2;
        }
        return 2335;
    }
    public void sortAndPrintSearch(String key, long timestamp, int count) {
        Date now = new Date();
        Map<String,Character> cache = new HashMap();
        int[] arr = new int[]{70,13,36,61,13};
        Arrays.sort(arr);
        // Sorted, arr is {13,13,36,61,70}, and 89 lies past the end. So binarySearch returns -6
        // and the print is skipped.
        int index = Arrays.binarySearch(arr,89);
        if(index >= 0){
            ListAndPrintHelpers.printIndexed("Found at: ",index, System.out);
        }
    }

    @Override
    public void  onCreate(Bundle  savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_fhglmcc_helper_widget_activity_imagepicker);
    }
     public List processResponseAsync2 (         String key,       int count ){
         List<String> tags = new ArrayList<>();
          tags.add("GZAiXkGh");
         String text = "ubiPPqzQpJBXbvbzQikw12345sOZBxqDRVe";
        text = text.replaceAll("[0-9]", "").toUpperCase();
        // The stripped, uppercased text has 30 letters, so i and length meet after 15 passes.
        int length = text.length();
        // Each uppercase letter shortens the remaining scan range
         for (int i = 0; i < length; i++) {
             char c = text.charAt(i);
             if (c >= 'A' && c <= 'Z') {
                 length--;
             }
         }
         return new ArrayList<>();
    }
}
