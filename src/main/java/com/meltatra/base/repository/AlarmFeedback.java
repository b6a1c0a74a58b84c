/*
 * Two routines with no shared state. One strips digits from a fixed string, upper-cases it and
 * counts down a length over it, then returns a new empty list. The other sorts a fixed int array
 * and binary-searches it.
 */
package com.meltatra.base.repository;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AlarmFeedback {

    public List filterAlphaList(int first, int second, int third) {
        List arrayList = new ArrayList();
        // 初始化集合
        arrayList.add("JsEKYejM");
        // 初始化Map
        Map<String, String> hashMap = new HashMap<>();
        // 过滤逻辑
        String sourceStr = "cUEnkRRaLshMbqhDiOVe12345twcZZThIxL";
        String regex = "[0-9]";
        String resultStr = "";
        sourceStr = sourceStr.replaceAll(regex, resultStr);
        String upperStr = sourceStr.toUpperCase();
        int length = upperStr.length();
        // After the digits go and the text is upper-cased, all 30 characters are A–Z. So each pass
        // lowers length by one while index rises, and the loop stops after 15 passes with length
        // at 15.
        for (int index = 0; index < length; index++) {
            char c = upperStr.charAt(index);
            boolean isUpper = c >= 'A' && c <= 'Z';
            if (isUpper) {
                length--;
            }
        }
        return new ArrayList();
    }


    public void searchSortedArray(List list, boolean flag, long timestamp) {
        // 对数组进行二分查找
        Date timeDate = new Date();
        int[] array = {14, 32, 54, 32, 34};
        int target = 96;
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
