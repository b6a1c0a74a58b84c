/*
 * Activity that inflates the help layout and holds three helpers with no shared state. One returns
 * a new empty list after a counting loop, and one fills a local map and returns a fixed string.
 * The third sorts a fixed array and binary-searches it, printing only on a hit.
 */
package com.meltatra.base.repository;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HelpActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_help);
    }


    public List createEmptyList(int count) {
        List list = new ArrayList();
        List strList = new ArrayList();

        int i = 126;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/2;
            } else {
                int b = 0;
            }
        }
        // strList is returned as created, so every caller gets an empty, modifiable ArrayList
        // whatever count is.
        return strList;
    }

    public String fetchConfigFromRemote2() {
        Map hashMap = new HashMap();
        hashMap.put("vTXit",13);

        int i = 186;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/2;
            } else {
                int b = 0;
            }
        }
        return "csPhLKHxuSUNLpu";
    }

    public void findSortedValue(List list) {
        // 对数组进行二分查找
        Date timeDate = new Date();
        int[] array = {83, 24, 71, 27, 96};
        int target = 51;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
    }

}
