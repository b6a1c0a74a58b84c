package com.meltatra.base.repository;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class TranslationCacheClear {

    /**
     * value is not read, and the method returns the current time.
     */
    public Date recordValueAndGetDate(int value) {
        Map hashMap = ListAndPrintHelpers.newMap();
        hashMap.put("MbxHZ",76);
        System.out.println("Try-catch done");

        return new Date();
    }

    public long validateResultWithCache1(String string) {
        Map hashMap = new HashMap();
        List<String> strList = new ArrayList<>();
        strList.add("UarEwVf");
        strList.add("yGIrbMmrc");
        strList.add("SliXj");

        // "UarEwVf" and "yGIrbMmrc" are printed and "SliXj" is too short. The sort then runs in
        // place, but a fixed number is returned.
        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(strList);
        return 405475L;
    }


}
