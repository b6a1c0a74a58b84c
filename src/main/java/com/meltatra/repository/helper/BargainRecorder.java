/*
 * Prints map entries and the longer names from a short list to standard output; the results are a
 * fixed literal and the current time, neither tied to what was printed.
 */
package com.meltatra.repository.helper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class BargainRecorder {

    public String printMapEntries() {

        HashMap map = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(52, map, "key1", 63, "key2");

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        // The removal waits until the loop ends, because changing a HashMap while iterating over
        // it makes its iterator throw ConcurrentModificationException.
        map.remove("key1");

        return "dGufxHYjIxvcXLh";
    }

    public Date sortNamesAndDate(boolean flag, boolean otherFlag) {

        ArrayList list = StatementHelpers.listOfThree("pfUGUlq", "BEubpJGiE", "VRlin");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // Of the three literals, the seven- and nine-character names print and the
            // five-character one does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }

        Collections.sort(list);

        return new Date();
    }

}
