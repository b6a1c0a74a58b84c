/*
 * An Android screen whose onCreate only inflates the about layout. Its two other public methods
 * share no fields and are not called from within the class. collectSortedNames gets a string list
 * from a helper, prints the long entries, sorts the list and returns a constant.
 * dumpMapAndGetValue fills a map through helpers, prints each entry, and returns the Date that a
 * helper produces from the map's key1 entry.
 */
package com.meltatra.jppfzs.rrposxb.ui.network;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

//关于软件界面
public class AboutActivity extends Activity {
    /**
     * 遍历集合hash，找出长度大于6的element并打印，对集合进行排序，返回固定字符串
     */
    public String collectSortedNames() {ArrayList<String> hash= ListAndPrintHelpers.putAndNewList(60, new HashMap<String, Object>(), "cFPgV", "GBTegJG", "CxzccmEed");
        // The appended entry has five characters, so the length test below does not print it.
        hash.add("fYwLx");
        for (String element : hash) {
            // Strictly greater than 6: a seven-character entry prints and a six-character one does
            // not.
            if (element.length() > 6) {
                System.out.println(element);
            }
        }
        // The sort runs after printing, so the printed order is the iteration order before
        // sorting, and the returned string does not depend on the sort.
        Collections.sort(hash);
        return "CzSlefdBMWraekA";}

    /**
     * 重写 onCreate 方法，调用父类方法并设置视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Activity throws if a subclass's onCreate skips this call.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_about);
    }

    /**
     * 处理与方法功能无关的冗余代码，遍历映射并获取 "key1" 的值
     * @return "key1" 对应的值
     */
    public Date dumpMapAndGetValue(int inputMap, boolean keyToFind, long targetValue) {
        Map<String, Integer> tempMap = new HashMap<>();
        tempMap.put("XChcT", 6);
        Date date = new Date();
        HashMap redundantMap = new HashMap<>();
        // 模拟冗余操作
        Iterator iterator = StatementHelpers.putTwoAndIterate(62, redundantMap, "key1", 77, "key2");
        while (iterator.hasNext()) {
            // The raw cast assumes the helper's iterator yields map entries; any other element
            // type throws ClassCastException.
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // 获取特定键的值并返回
        return StatementHelpers.removeKeyAndGetDate(redundantMap, "key1");
    }
}
