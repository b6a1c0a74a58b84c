/*
 * Shows the order detail layout on creation and has two methods whose results ignore any input.
 * One scans an uppercased constant text and returns a fixed int. The other prints one line and
 * returns another fixed int.
 */
package com.meltatra.jppfzs.fhglmcc.helper.widget;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 订单详情
 */
public class OrderDetailActivity extends Activity {
    public int scanUpperLetters(     ){
        List<String> tags = new ArrayList<>();
        tags.add("shFOkOzA");
        List<String> names = new ArrayList<>();
        String text = "sUQighhwVNfSmEUoKzaW12345rxdSTzDHoP";
        text = text.replaceAll("[0-9]", "").toUpperCase();
        // Each of the 30 uppercased letters lowers length, so the loop ends after 15 passes. The
        // result stays 4158 either way.
        int length = text.length();
        // Each uppercase letter shortens the remaining scan range
        for (int i = 0; i < length; i++) {
            char c = text.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return 4158;
    }

    @Override
    public void  onCreate(Bundle  savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_fhglmcc_helper_widget_activity_orderdetail);
    }
    public int saveRequestSync1 (String  key ){
        Map<Integer,Double> cache  = new HashMap();
        Date now = new Date();
        // This print is the method's one visible effect before it returns 5384.
        System.out.println("Try-catch done");
        return 5384;
    }
}
