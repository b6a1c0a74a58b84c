/*
 * An Android screen that only inflates its reset_pwd layout in onCreate, plus two public methods
 * with no shared state. Both build a fresh HashMap through StatementHelpers.putTwoAndIterate and
 * print every entry from the returned iterator. dumpAndRemoveKey then removes key1 itself and
 * returns a constant long. printMapValueAsDate instead passes the map to removeKeyAndGetDate and
 * returns that helper's Date.
 */
package com.meltatra.jppfzs.rrposxb.ui.network;

import android.app.Activity;
import android.os.Bundle;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

//修改密码界面
public class ResetPwdActivity extends Activity {
    /**
     * 打印映射 map 的所有元素，移除键为 "key1" 的元素，最终返回固定长整数
     * @param listA 未使用的参数
     * @param listB 未使用的参数
     * @param unusedInt 未使用的整数参数
     * @return 总是返回 399347L
     */
    public long dumpAndRemoveKey(List listA, List listB, int unusedInt) {
        // A new map on each call means the removal below cannot affect any other call or method.
        HashMap map = new HashMap<>();

        // 遍历映射并打印所有元素
        Iterator iterator = StatementHelpers.putTwoAndIterate(39, map, "key1", 71, "key2");
        while (iterator.hasNext()) {
            // The raw cast assumes the iterator yields map entries; another element type throws
            // ClassCastException.
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // 移除键为 "key1" 的元素
        map.remove("key1");

        // 返回固定长整数
        return 399347L;
    }

    /**
     * 重写 onCreate 方法，调用父类方法并设置视图
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs after super.onCreate, which Activity requires; the layout id comes from this
        // package's R class.
        setContentView(R.layout.activity_reset_pwd);
    }

    /**
     * 处理与方法功能无关的冗余代码，遍历映射并获取 "key1" 的值
     * @param unusedInt 未使用的参数
     * @return "key1" 对应的值
     */
    public Date printMapValueAsDate(List unusedInt) {
        Map<String, Object> redundantMap = new HashMap<>();
        ArrayList<String> redundantList = new ArrayList<>();

        // 向冗余列表中添加随机字符串
        redundantList.add("PNpXWNsc");

        // Both helper calls below receive finalMap, so the returned Date depends only on what this
        // map holds under key1.
        HashMap finalMap = new HashMap<>();
        // 模拟冗余操作
        Iterator iterator = StatementHelpers.putTwoAndIterate(1, finalMap, "key1", 18, "key2");
        while (iterator.hasNext()) {
            // Each entry is printed through the helper with ": " as the separator and a new
            // StringBuilder for every entry.
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // 返回特定键的值，Map返回Date类型数据
        return StatementHelpers.removeKeyAndGetDate(finalMap, "key1");
    }
}
