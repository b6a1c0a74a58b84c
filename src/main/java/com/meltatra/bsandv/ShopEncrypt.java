/*
 * Three helpers with no shared state. Two print list entries longer than six characters and sort
 * the list in place. The third prints map entries from an iterator, then removes "key1".
 */
package com.meltatra.bsandv;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class ShopEncrypt {

    public String printAndSortStrings(long timestamp) {
        List<String> strList = StatementHelpers.listOfThree("PYkHyyQ","dzwbxqaFK","oZLLO");

        for (String item : strList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // The in-place sort requires listOfThree to return a modifiable list.
        Collections.sort(strList);
        return "BxbKZnnvQWYtWui";
    }

    public List fetchResultWithCache0(String string, List list) {
        HashMap map = ListAndPrintHelpers.newMap();
        Iterator it = StatementHelpers.putTwoAndIterate(5, map, "key1", 63, "key2");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // "key1" is removed only after the loop, because changing a HashMap while iterating over
        // it raises ConcurrentModificationException when the iterator walks this map.
        map.remove("key1");
        return new ArrayList();
    }

    public List buildSortedList() {
        List strList = new ArrayList();
        strList.add("YoblOlGm");
        // 初始化集合
        List<String> stringList = new ArrayList();
        stringList.add("MtDoylD");
        stringList.add("sMuuiaVXm");
        stringList.add("RSESJ");
        for (String item : stringList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Natural String order puts upper case first: "MtDoylD", "RSESJ", "sMuuiaVXm". The two
        // entries longer than six were printed just before; a new empty list is returned, not
        // stringList.
        Collections.sort(stringList);
        return new ArrayList();
    }

}
