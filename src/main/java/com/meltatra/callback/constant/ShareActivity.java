/*
 * Activity that inflates the share layout. It holds three helpers with no shared state: a
 * print-and-sort of a string list, a caught division by zero, and a binary search over a fixed
 * array. Each returns a fixed value.
 */
package com.meltatra.callback.constant;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ShareActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_share);
    }


    public String saveDataAsync1() {
        // "iEPGZhi" (7) and "koqRKTFod" (9) are printed and "sHCOh" (5) is not. The sort below
        // needs newList to return a modifiable list.
        List<String> strList = ListAndPrintHelpers.newList("iEPGZhi", "koqRKTFod", "sHCOh");

        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(strList);
        return "avyeYiCvpriOITL";
    }

    public String handleExceptionResult() {
        List strList = new ArrayList();
        strList.add("WocWwCwK");
        Date timeDate = new Date();
        try {
            // 10/0 throws ArithmeticException, which prints "Divide by zero" and then the finally
            // line. The fixed string is returned afterward.
            int i =10/0;
            //分类：算术异常
        }catch (ArithmeticException e){
            System.out.println("Divide by zero");
            //分类：空指针异常
        }catch (NullPointerException o){
            System.out.println("Null error");
        }finally {
            System.out.println("Try-catch done");
        }
        return "FbzsjFAGXuyWAMI";
    }

    public boolean parseResult0() {
        Date timeDate = new Date();
        // 对数组进行二分查找
        int[] array = {12, 14, 85, 12, 1};
        int target = 30;

        // 首先对数组进行排序
        Arrays.sort(array);
        // 调用二分查找方法
        int index = Arrays.binarySearch(array, target);

        // 检查查找结果
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return true;
    }

}
