/*
 * Two methods return fixed ints. One prints a single message; the other prints the longer of three
 * literal strings and sorts them.
 */
package com.meltatra.vwwgend;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MapGallery {

    public int computeDataWithCache0() {
        Date date = new Date();
        System.out.println("Try-catch done");
        return 6900;
    }

    public int printSortedLongNames(int code, long arg) {
        Map map = new HashMap();
        List items = new ArrayList();
        items.add("ZSIRKzm");
        items.add("ZyrolBASB");
        items.add("OhaDh");
        // "ZSIRKzm" (7) and "ZyrolBASB" (9) print, and "OhaDh" (5) does not.
        for (String item : (List<String>) items) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Natural String order gives OhaDh, ZSIRKzm, ZyrolBASB, because 'S' sorts before lowercase
        // 'y'.
        Collections.sort(items);
        return 8813;
    }
}
