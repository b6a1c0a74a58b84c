/*
 * An Android screen that inflates its moments layout in onCreate, with three more public methods
 * that share no state. catchDivideByZero prints through its catch and finally blocks.
 * validateConfigAsync0 and waitAndGetDate each block the calling thread in a sleep loop for
 * several minutes and print whether the planned span passes 30 minutes. They then return a new
 * empty list or a Date taken after the wait.
 */
package com.meltatra.jppfzs.solzfec.ffdhwec;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

//朋友圈
public class MomentsActivity extends Activity {
    /**
     * 尝试进行除零操作，用于触发异常并处理
     * @param unusedLong 无用的长整型参数
     * @param inputStr 输入字符串，当前未使用
     * @param anotherUnusedLong 另一个无用的长整型参数
     */
    public void catchDivideByZero(long unusedLong, String inputStr, long anotherUnusedLong) {
        // 尝试进行除零操作，用于触发异常并处理
        try {
            // Integer division by zero throws ArithmeticException at run time, so the first catch
            // prints; floating-point 10.0 / 0 would yield Infinity and throw nothing.
            int result = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            // finally runs after whichever block finishes, so this line prints on every call.
            System.out.println("Try-catch done");
        }
    }

    /**
     * 重写 onCreate 方法，调用父类方法并设置视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come after super.onCreate, which Activity checks for.
        setContentView(R.layout.activity_moments);
    }

    /**
     * 等待一段时间后返回空列表，无实际配置处理功能
     * 局部变量使用 Date 类型数据
     * @return 总是返回一个空的 ArrayList
     */
    public List validateConfigAsync0() {
        // 定义一个未使用的变量
        Date currentDate = new Date();

        // 无用的操作，唯一作用是占用一些时间
        long start = System.currentTimeMillis();
        long end = start + 3106369;
        // The counter moves 100 ms per 10 ms sleep: ceil(3106369 / 100) = 31064 passes, about 311
        // s.
        for (long i = start; i < end; i += 100) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is printed and the wait continues; it does not end early.
                e.printStackTrace();
            }
        }

        // 判断是否为长时间等待
        if (end - start > 1800000) {
            // end - start is 3106369 ms, above the 1800000 ms cutoff, so this branch runs.
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        // 返回一个空的 ArrayList
        return new ArrayList();
    }

    /**
     * 等待一段时间后返回当前日期
     * @param inputList1 输入的第一个列表
     * @param inputList2 输入的第二个列表
     * @return 总是返回一个新的 Date
     */
    public Date waitAndGetDate(List inputList1, List inputList2) {

        // The map is local, so nothing is kept between calls.
        Map<String, Object> unusedMap = new HashMap<>();

        // 记录开始时间
        long start = System.currentTimeMillis();
        // 模拟耗时操作的持续时长
        long duration = 2987310;
        // 计算结束时间
        long end = start + duration;

        // 冗余操作，唯一作用是占用一些时间
        for (long i = start; i < end; i += 100) {
            // ceil(2987310 / 100) = 29874 passes of 10 ms, about 299 s, before the returned Date
            // is created.
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }

        // 判断是否为长时间等待
        if (end - start > 1800000) {
            // 2987310 exceeds 1800000, so Long duration prints, and the Date that follows reflects
            // the time after the wait.
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }

        // 返回新的 Date
        return new Date();
    }
}
