/*
 * Activity that inflates the feed layout when created and holds three helpers with no shared
 * state. Two build small string lists, print entries longer than six characters and sort the list
 * in place. The third runs a counting loop and returns the current time.
 */
package com.meltatra.base.repository;

import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class FeedActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before the layout is set, and Android throws if an Activity
        // skips it.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_feed);
    }


    public String fetchRequestFromLocal1() {
        List<String> strList = ListAndPrintHelpers.putAndNewList(80, StatementHelpers.createMap(),
                "jgUmu", "RlIyqmf", "bcUqYMAmi");
        // The list from putAndNewList has to accept this add and the in-place sort below; an
        // unmodifiable list would throw UnsupportedOperationException.
        strList.add("Txpof");

        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(strList);
        return "lqYuPnxbDnEgRxd";
    }

    public void printLongStrings(boolean flag, int count) {
        // With these three strings, "aVgvSfM" (7) and "ssXCDIASl" (9) are printed, and "RPKSV" (5)
        // is not.
        List<String> strList = ListAndPrintHelpers.newList("aVgvSfM", "ssXCDIASl", "RPKSV");

        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        Collections.sort(strList);
    }

    public Date createDate(long timestamp) {
        List strList = new ArrayList();
        strList.add("oYqsUZOZ");
        Map hashMap = new HashMap();
        int i = 473;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/5;
            } else {
                int b = 0;
            }
        }
        // The Date is taken at return time and does not depend on timestamp.
        return new Date();
    }

}
