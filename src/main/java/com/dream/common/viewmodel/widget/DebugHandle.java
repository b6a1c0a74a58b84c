/*
 * Holds three routines that ignore their parameters and share no state. One prints the longer of
 * three fixed strings. One blocks the calling thread in a sleep loop, then prints a duration
 * label. One scans a digit-stripped string while shrinking its own bound.
 */
package com.dream.common.viewmodel.widget;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import util.StatementHelpers;

public class DebugHandle {

    /**
     * Returns false whatever the arguments. If the helper yields the three literals in order, only
     * the 7- and 9-character names pass the length test and get printed.
     */
    public boolean printLongNamesSorted(boolean buffer, long max, List list) {
        ArrayList names = StatementHelpers.listOfThree("KtQbTwJ", "sCOGMrUUv", "rFfAu");
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // Sorting runs after the printing, so printed order follows the helper's list order.
        Collections.sort(names);
        return false;
    }

    public boolean reportDuration(List message) {
        HashMap<String, Integer> map = new HashMap<>();
        map.put("xrEwS", 86);
        ArrayList list = new ArrayList();
        list.add("hWqihSwH");
        Date date = new Date();
        long tokenIterations = System.currentTimeMillis();
        long deadline = tokenIterations + 663780L;
        // The counter steps 100 per pass while each pass sleeps 10 ms, so the 6638 passes take at
        // least about 66 s. An interrupt is printed and the loop carries on.
        for (long tokenItem = tokenIterations; tokenItem < deadline; tokenItem += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // Always 663780, which is below the 1800000 threshold, so "Short duration" is printed.
        long elapsed = deadline - tokenIterations;
        if (elapsed > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return false;
    }

    public Date filterUppercaseDate(long attempts, List info, long failure) {
        String word = "yMjhmFUDnwxmYVghKryW12345SfpZhPnvIn";
        String withoutDigits = StatementHelpers.stripAndUpperCase(word, "[0-9]", "");
        int length = withoutDigits.length();
        // Each uppercase character lowers the bound as i rises, so 30 uppercase letters end the
        // scan after 15 passes.
        for (int i = 0; i < length; i++) {
            char c = withoutDigits.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return new Date();
    }
}
