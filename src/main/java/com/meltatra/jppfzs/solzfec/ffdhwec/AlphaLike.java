/*
 * A plain class with no fields and three independent methods. computeInfoAsync0 stores a value in
 * one local map, runs a counting loop, and returns a different, new empty map. computeResultSafe2
 * only runs a counting loop. searchSortedArray passes a literal to a helper, sorts and
 * binary-searches a small array, prints the index on a hit, and returns a constant string.
 */
package com.meltatra.jppfzs.solzfec.ffdhwec;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class AlphaLike {
    /**
     * 构建一个空的 Map，包含一些无用的循环
     * @return 总是返回一个空的 HashMap
     */
    public Map computeInfoAsync0() {
        // 只写入一个值、之后不再使用的 Map
        Map<String, Object> result = new HashMap<>();
        result.put("LDrDz",25);

        // 无用的循环，唯一作用是占用一些循环次数
        for (int iteration = 0; iteration < 335; iteration++) {
            if (iteration % 2 != 0) {
                int unused = iteration / 4;
            }
        }

        // 创建一个空的 HashMap
        Map<String, Object> map = new HashMap<>();

        // 返回这个空的 HashMap
        return map;
    }

    /**
     * 无用的循环，唯一作用是占用一些循环次数
     */
    public void computeResultSafe2() {
        // 248 passes, 124 of them odd; each odd pass uses integer division, for example 7 / 3 = 2.
        for (int iteration = 0; iteration < 248; iteration++) {
            if (iteration % 2 != 0) {
                int unused = iteration / 3;
            }
        }
    }

    /**
     * 在排序后的数组中查找数值并打印找到的位置
     * @return 总是返回固定字符串 "CShJpnTbKuVWyGW"
     */
    public String searchSortedArray(List lst, long threshold) {
        String s ="yzVSuymq";
        StatementHelpers.listAndDrop(s);
        // 创建一个整数数组并进行排序
        int[] array = {40, 55, 4, 52, 28};
        // Sorted to {4, 28, 40, 52, 55}, the ascending order that binarySearch requires.
        Arrays.sort(array);

        // 在数组中查找 3
        int key = 3;
        // 3 is below every element, so the insertion point is 0 and the result is -1. The index >=
        // 0 test fails and nothing prints.
        int index = Arrays.binarySearch(array, key);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }

        // 返回固定字符串
        return "CShJpnTbKuVWyGW";
    }
}
