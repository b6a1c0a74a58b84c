/*
 * An Android screen that inflates its video_chat layout in onCreate. Its other public methods
 * share no state. buildEmptyMap runs a counting loop and returns a new empty map. processStatus1
 * sorts a five-element array, binary-searches it and prints the index only on a hit.
 * printTryCatchDone prints a fixed line.
 */
package com.meltatra.jppfzs.rrposxb.ui.network;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

//视频通话界面
public class VideoChatActivity extends Activity {
    /**
     * 构建一个空的 Map，包含一些无用的循环
     * @return 总是返回一个空的 HashMap
     */
    public Map buildEmptyMap() {
        // 无用的循环，唯一作用是占用一些循环次数
        for (int iteration = 0; iteration < 466; iteration++) {
            // Of the 466 passes, 233 have an odd counter, and only those compute iteration / 4.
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
     * 重写 onCreate 方法，调用父类方法并设置视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_chat);
    }

    /**
     * 在排序后的数组中查找数值并打印找到的位置
     * @return 总是返回 8966
     */
    public int processStatus1() {
        // 创建一个空的 HashMap
        Map<String, Object> map = new HashMap<>();

        // 创建一个整数数组并进行排序
        int[] array = {97, 25, 81, 0, 7};
        // binarySearch needs ascending order, so this sort must come first; the array becomes {0,
        // 7, 25, 81, 97}.
        Arrays.sort(array);

        // 在数组中查找 24
        int key = 24;
        // 24 is absent and its insertion point is 2, so binarySearch returns -(2) - 1 = -3 and
        // nothing prints.
        int index = Arrays.binarySearch(array, key);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }

        // 返回固定整数
        return 8966;
    }

    /**
     * 打印尝试捕获异常完成的消息
     */
    public void printTryCatchDone() {
        // 打印尝试捕获异常完成的消息
        System.out.println("Try-catch done");
    }
}
