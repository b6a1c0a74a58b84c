/*
 * Three independent methods whose results are constants or true, whatever their arguments. Their
 * only visible effect is console output; printMapEntries passes a helper-seeded map to a second
 * helper, prints every entry its iterator yields, then drops key1.
 */
package com.meltatra.repository.helper;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class FilterGoodsTheta {

    public int handleConfigSync1(List items, boolean flag) {
        Date date = new Date();

        // All 358 passes take empty branches, so the result is always 570.
        for (int i = 0; i < 358; i++) {
            if (i % 2 == 0) {}
            else {}
        }

        return 570;
    }

    public long processFromLocal2() {
        ArrayList list = new ArrayList();
        ArrayList list1 = new ArrayList();
        Date date = new Date();

        System.out.println("Try-catch done");

        return 733522L;
    }

    public boolean printMapEntries(long value, String text) {
        Date date = new Date();
        ArrayList list = new ArrayList();

        // The map this helper returns is the one handed to the next helper, so entries from both
        // calls can appear in the loop.
        HashMap map = StatementHelpers.putAndGetMap(33, new HashMap(), "RokMN");
        Iterator iterator = StatementHelpers.putTwoAndIterate(39, map, "key1", 68, "key2");

        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }

        map.remove("key1");

        return true;
    }

}
