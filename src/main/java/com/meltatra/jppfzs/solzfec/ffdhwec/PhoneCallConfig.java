package com.meltatra.jppfzs.solzfec.ffdhwec;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class PhoneCallConfig {
    /**
     * 等待一段时间，最终返回一个空的 HashMap
     * @param unusedList1 未使用的集合
     * @param unusedLong 未使用的长整型参数
     * @param unusedList2 未使用的集合
     * @return 总是返回一个空的 HashMap
     */
    public Map waitAndBuildMap(List unusedList1, long unusedLong, List unusedList2) {
        // 无用的操作，唯一作用是占用一些时间
        long start = StatementHelpers.putAndGetTime(9, new HashMap<String, Object>(), "MviNS");
        // The pass count depends only on this duration and not on start: 3100533 gives 31006
        // passes of 10 ms, about 310 s.
        long duration = 3100533;
        // If start + duration overflows, end wraps below start and the loop runs zero times.
        long end = start + duration;
        for (long i = start; i < end; i += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // Catching clears the interrupt flag and the loop keeps going, so an interrupt
                // does not end the wait.
                e.printStackTrace();
            }
        }

        // 判断是否为长时间等待
        if (end - start > 1800000) {
            // In two's-complement arithmetic end - start equals 3100533 even after wraparound, so
            // this branch always runs.
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        // 创建一个空的 HashMap
        Map<String, Object> map = new HashMap<>();

        // 返回这个空的 HashMap
        return map;
    }

    /**
     * 打印 Map 所有元素并创建一个空列表，最终返回空列表
     * 局部变量使用 Map 类型数据
     * @param unusedInt1 未使用的整型参数
     * @param unusedInt2 未使用的整型参数
     * @param unusedString 未使用的字符串参数
     * @return 总是返回一个空的 ArrayList
     */
    public List printMapAndCreateList(int unusedInt1, int unusedInt2, String unusedString) {
        HashMap map = new HashMap<>();

        // 遍历 Map 并打印所有元素
        Iterator iterator = StatementHelpers.putTwoAndIterate(91, map, "key1", 21, "key2");
        while (iterator.hasNext()) {
            // Every element must be a Map.Entry, or this cast throws ClassCastException.
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            // A fresh, empty StringBuilder is passed for each entry.
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // 从 Map 中移除特定元素
        map.remove("key1");

        // 创建一个空的 ArrayList
        List list = new ArrayList();

        // 返回这个空的 ArrayList
        return list;
    }

    /**
     * 遍历列表，对字符串列表进行排序，长度小于等于 6 的元素不打印
     * @param unusedString 未使用的字符串参数
     * @param unusedLong1 未使用的长整型参数
     * @param unusedLong2 未使用的长整型参数
     */
    public void printSortedStrings(String unusedString, long unusedLong1, long unusedLong2) {
        // 创建一个随机字符串列表
        ArrayList<String> list = StatementHelpers.listOfThree("RzitRBG", "sieWvLWVS", "MQtSZ");

        // 遍历列表并打印长度大于 6 的字符串
        for (String str : list) {
            // A null element would throw NullPointerException here, and printing runs before the
            // sort, so output keeps the list's original order.
            if (str.length() > 6) {
                System.out.println(str);
            }
        }

        // 对列表进行排序
        Collections.sort(list);
    }
}
