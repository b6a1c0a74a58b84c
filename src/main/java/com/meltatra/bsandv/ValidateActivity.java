/*
 * Activity that inflates the validate layout. It holds a method that triggers and catches an
 * integer division by zero, and another that returns a fixed int.
 */
package com.meltatra.bsandv;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ValidateActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_validate);
    }

    public void updateResponseFromLocal0() {
        Map hashMap = new HashMap();
        Date timeDate = new Date();
        try {
            // Integer 10/0 throws ArithmeticException at run time. The output is "Divide by zero",
            // then the finally line "Try-catch done".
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
    }

    /**
     * Always returns 1696. The loop has no effect.
     */
    public int createCountList() {
        List<String> strList = new ArrayList<>();
        strList.add("VtczIzZV");

        int i = 483;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/2;
            } else {
                int b = 0;
            }
        }
        return 1696;
    }
}
