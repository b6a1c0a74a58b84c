/*
 * Two methods that return fixed ints; the second first sorts and binary-searches a fixed array.
 */
package com.meltatra.bsandv;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class CaptureSplashLoading {

    public int process1(String string) {
        Date timeDate = new Date();
        System.out.println("Try-catch done");
        return 4956;
    }

    public int validateParams0(List list, int count, String string) {
        // 对数组进行二分查找
        int[] array = {27, 92, 1, 58, 51};
        int target = 52;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return 7995;
    }

}
