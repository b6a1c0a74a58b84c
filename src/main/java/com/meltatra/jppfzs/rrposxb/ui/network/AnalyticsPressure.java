/*
 * Two independent methods with no shared state. One filters and sorts a fixed three-string list,
 * then returns a new empty map. The other blocks the calling thread in a sleep loop for several
 * minutes, prints whether the planned span passes 30 minutes, and returns a constant code.
 */
package com.meltatra.jppfzs.rrposxb.ui.network;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AnalyticsPressure {

    /**
     * 对固定的字符串列表进行排序，并输出长度大于 6 的字符串
     * @param inputList1 第一个输入列表，当前未使用
     * @param inputLong 输入的长整型参数，当前未使用
     * @param inputList2 第二个输入列表，当前未使用
     * @return 总是返回一个空的 HashMap
     */
    public Map updateParamsAsync1(List inputList1, long inputLong, List inputList2) {
        ArrayList<String> unusedList1 = new ArrayList<>();
        Map<String, Object> unusedMap = new HashMap<>();

        // 定义随机字符串列表
        ArrayList<String> randomStrings = new ArrayList<>();
        randomStrings.add("rSIGhtU");
        randomStrings.add("snnCJCsMx");
        randomStrings.add("haOAn");

        // 遍历列表，找出长度大于 6 的字符串并打印
        for (String str : randomStrings) {
            // rSIGhtU has 7 characters and snnCJCsMx has 9, so both print; the five-character
            // third entry does not.
            if (str.length() > 6) {
                System.out.println(str);
            }
        }

        // 对列表进行排序
        Collections.sort(randomStrings);

        // 返回一个空的 HashMap
        return new HashMap<>();
    }

    /**
     * 进行长时间等待，最终返回固定整数
     * @return 总是返回 8884
     */
    public int waitAndReturnCode() {
        // 记录开始时间
        long start = System.currentTimeMillis();
        // 模拟耗时操作的持续时长
        long duration = 3411178;
        // 计算结束时间
        long end = start + duration;

        // 冗余操作，唯一作用是占用一些时间
        for (long currentTime = start; currentTime < end; currentTime += 100) {
            // Each pass sleeps 10 ms but moves the counter 100 ms, so the pass count depends only
            // on duration: ceil(3411178 / 100) = 34112 passes, about 341 s of sleep.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // The interrupt is only printed and the loop carries on; the thrown exception has
                // already cleared the thread's interrupt flag.
                e.printStackTrace();
            }
        }

        // 判断是否为长时间等待
        if (end - start > 1800000) {
            // end - start equals duration, 3411178 ms, which is above the 1800000 ms (30 minute)
            // cutoff, so this branch runs.
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        // 返回固定整数
        return 8884;
    }
}
