package com.meltatra.repository.helper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class BargainRecorder {

    public String printMapEntries() {

        HashMap map = new HashMap();
        // Entries print before "key1" is removed, because changing a HashMap while its iterator is
        // open would throw ConcurrentModificationException.
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(52, map, "key1", 63, "key2");

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", out);
        }

        map.remove("key1");

        return "dGufxHYjIxvcXLh";
    }

    public Date sortNamesAndDate(boolean flag, boolean otherFlag) {

        // The literal names are 7, 9 and 5 characters long, and only names over six characters are
        // printed.
        ArrayList list = O0O0ou166O0O0ou8bcu166_2.O0oOOŲO0oOOࢲŲ("pfUGUlq", "BEubpJGiE", "VRlin");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            if (name.length() > 6) {
                System.out.println(name);
            }
        }

        // Sorting comes after printing, so the printed names keep list order.
        Collections.sort(list);

        return new Date();
    }

}
