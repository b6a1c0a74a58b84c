/*
 * Activity that inflates the topic detail layout. It holds a binary search over a fixed array that
 * returns an empty map, and a print-and-sort of a string list that returns a fixed string.
 */
package com.meltatra.callback.constant;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TopicDetailActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_topic_detail);
    }

    public Map computeResponse0(int count, long timestamp) {
        // 对数组进行二分查找
        int[] array = {62, 76, 42, 29, 23};
        int target = 1;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new HashMap();
    }

    public String sortAndReturnString(List list, List otherList) {
        List<String> strList = ListAndPrintHelpers.newList("YPXbbex", "XmEVdiHhc", "MhOTh");

        // "YPXbbex" (7) and "XmEVdiHhc" (9) are printed and "MhOTh" (5) is not. The sort then
        // needs newList to have returned a modifiable list.
        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(strList);
        return "CWLxnQEMRcBLaWG";
    }

}
