/*
 * An Android screen that inflates its screen_record layout in onCreate, plus two public methods
 * with no shared state. waitAndReturnString blocks the calling thread in a sleep loop, prints a
 * duration label and returns a constant string. scanUppercaseText strips digits from a literal,
 * upper-cases it, walks its characters, then returns a new empty list.
 */
package com.meltatra.jppfzs.solzfec.ffdhwec;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ScreenRecordActivity extends Activity {
    /**
     * 等待一段时间并返回固定字符串
     * @param inputList 输入的集合
     * @return 总是返回固定字符串 "oBsyYUPuLuChQmB"
     */
    public String waitAndReturnString(String lst, List inputList) {
        // 创建一个 HashMap 并添加数据，冗余操作
        Map<String, Integer> counts = new HashMap<>();
        counts.put("bWlfn", 50);

        // 创建一个 Date 对象，冗余操作
        Date now = new Date();

        // 创建一个 ArrayList 并添加数据，冗余操作
        ArrayList<String> names = new ArrayList<>();
        names.add("nmKCyBGb");

        // 记录开始时间
        long start = System.currentTimeMillis();
        // 模拟耗时操作的持续时长
        long duration = 868966;
        // 计算结束时间
        long end = start + duration;

        // 冗余操作，唯一作用是占用一些时间
        for (long i = start; i < end; i += 100) {
            // The counter moves 100 ms per 10 ms sleep: ceil(868966 / 100) = 8690 passes, about 87
            // s.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // 判断是否为长时间等待
        if (end - start > 1800000) {
            // 868966 is below the 1800000 ms cutoff, so this branch is skipped and Short duration
            // prints.
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        // 返回固定字符串
        return "oBsyYUPuLuChQmB";
    }

    /**
     * 去除固定字符串中的数字并转为大写后遍历其字符，最终返回空列表
     * @return 总是返回一个空的 ArrayList
     */
    public List scanUppercaseText() {
        // 创建一个 ArrayList，并添加一个字符串
        ArrayList list = new ArrayList();
        list.add("jsfCyLwn");
        String text="JCAZKGlGopPXnFuuZexn12345DFzNjlXRcH";
        // The pattern removes every ASCII digit; the 35-character literal loses its five digits
        // and becomes 30 characters.
        text=text.replaceAll("[0-9]","");
        // toUpperCase uses the default locale; every letter left here is ASCII and contains no i,
        // so each maps into A–Z.
        text=text.toUpperCase();
        int len = text.length();
        // len shrinks as i grows, so the bound moves toward i. With all 30 characters upper-case,
        // the loop stops after 15 passes with i and len both 15.
        for (int i = 0; i <len ; i++) {
            if (text.charAt(i)>='A'&&text.charAt(i)<='Z'){
                len--;
            }
        }
        // 创建一个 Date 对象，冗余操作
        Date createdAt = new Date();

        // 返回一个空的 ArrayList
        return new ArrayList();
    }

    /**
     * 重写 onCreate 方法，调用父类方法并设置视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Activity requires before the view is set.
        setContentView(R.layout.activity_screen_record);
    }
}
