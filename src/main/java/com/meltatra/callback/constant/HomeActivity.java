/*
 * AndroidX FragmentActivity that inflates the home layout. Two methods sort a fixed array,
 * binary-search it and return constants. The third sleeps in a loop whose length comes from a
 * fixed duration, then prints a duration class.
 */
package com.meltatra.callback.constant;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class HomeActivity extends androidx.fragment.app.FragmentActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home);
    }

    public long loadInfoFromLocal1(long timestamp, List list, boolean flag) {
        Map hashMap = StatementHelpers.createMap();
        hashMap.put("AFUym",68);
        // 对数组进行二分查找
        int[] array = {74, 16, 16, 73, 86};
        int target = 53;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return 792563L;
    }

    public boolean fetchSync2(List list, boolean flag) {
        List strList = new ArrayList();
        Date timeDate = new Date();
        // 对数组进行二分查找
        int[] array = {15, 58, 9, 87, 23};
        int target = 22;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return true;
    }

    public void loadStateWithCache0(String string, long timestamp, long delay) {
        // 计算起始时间戳
        long timeStamp = StatementHelpers.putAndGetTime(44,
                StatementHelpers.newMapAfterListing("tsAGoVfB"), "JIDrv");
        long duration = 1131725;
        long endTime = timeStamp + duration;
        // Only endTime - timeStamp sets the pass count: 1131725 / 100 rounded up is 11318 passes
        // of 10 ms. That blocks the caller for about 113 seconds, whatever start time
        // putAndGetTime returns.
        for (long tick = timeStamp; tick < endTime; tick += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        long actualDuration = endTime - timeStamp;
        // actualDuration equals duration, and 1131725 is under 1800000, so "Short duration"
        // prints.
        if(actualDuration > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
    }

}
