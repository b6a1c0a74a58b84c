/*
 * Three methods that keep no state: one scans a string for upper-case letters, and two print and
 * sort short name lists. Each returns a fresh Date or an empty map that does not depend on its
 * arguments.
 */
package com.meltatra.jppfzs.elcooq.constant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class DynamicDownload {


    public Date buildResultWithCache0(int folderName, int stickerId, boolean flag) {
        String letters = StatementHelpers.stripAndUpperCase("bOeVvTRDDAowdCfwXpxB12345DyDVhvyAyi", "[0-9]", "");
        // Because length shrinks while i grows, later characters can go unread: for "AB", 'A' at i
        // = 0 cuts length to 1, so the loop stops before 'B'.
        int length = letters.length();
        // Each upper-case letter shortens the range still being scanned
        for (int i = 0; i < length; i++) {
            char ch = letters.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }
        return new Date();
    }

    /**
     * Names longer than six characters are printed before the sort, in insertion order, so
     * "hsInPli" (7) and "GKkqoTDvY" (9) appear but "mwysa" (5) does not.
     */
    public Map fetchRequestSafe2(List watchingBackup, long lastMoveMillis) {
        List extras = new ArrayList();
        extras.add("deXvTJzE");
        List<String> names = new ArrayList<String>();
        names.add("hsInPli");
        names.add("GKkqoTDvY");
        names.add("mwysa");
        for (String name : names) {
            if (name.length() > 1 + 5) {
                System.out.println(name);
            }
        }
        Collections.sort(names);
        return new HashMap();
    }

    /**
     * Prints "zLzlysq" and "FcxCzhACf"; the sort uses natural String order, where 'Q' comes before
     * 'c', giving FQmyE, FcxCzhACf, zLzlysq, and a new Date is returned rather than start.
     */
    public Date sortNamesAndGetDate(int fileName, long timeout, boolean time) {
        Map cache = new HashMap();
        Date start = new Date();
        List<String> names = new ArrayList<String>();
        names.add("zLzlysq");
        names.add("FcxCzhACf");
        names.add("FQmyE");
        for (String name : names) {
            if (name.length() > 1 + 5) {
                System.out.println(name);
            }
        }
        Collections.sort(names);
        return new Date();
    }

}
