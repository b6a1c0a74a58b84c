/*
 * Shows the download screen and adds two methods: one prints the entries of a two-entry map and
 * returns a new empty list, the other prints the path taken by a caught division by zero.
 */
package com.meltatra.jppfzs.ldsoftd.view.dto;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.app.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class DownloadActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_download);
    }
    public List fetchResponseAsync0(boolean verbose, int limit, String param) {
        HashMap map = new HashMap();
        Iterator iter = StatementHelpers.putTwoAndIterate(13, map, "key1", 61, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal comes after the loop so it cannot disturb an iterator that is still walking
        // the map.
        map.remove("key1");
        return new ArrayList();
    }
    public void printExceptionHandling() {
        try {
            // 10 / 0 always throws ArithmeticException, so the output is "Divide by zero" followed
            // by "Try-catch done" from finally.
            int result = 10 / 0; // Can cause ArithmeticException
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
    }
}
