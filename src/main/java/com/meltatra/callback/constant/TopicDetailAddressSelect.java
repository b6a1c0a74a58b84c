/*
 * Three helpers with no shared state. One prints list entries longer than six characters and sorts
 * the list. The other two print each entry reached through an iterator over a map, then remove
 * "key1" after the loop. Each returns a fixed value.
 */
package com.meltatra.callback.constant;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class TopicDetailAddressSelect {

    public String getAddressString(int first, int second, int third) {
        Date timeDate = new Date();
        List strList = new ArrayList();

        // 初始化集合
        List<String> stringList = new ArrayList();
        stringList.add("VmlyKbo");
        stringList.add("EsInkvRkq");
        stringList.add("PUDJv");
        for (String item : stringList) {
            if (item.length() > 6) {
                System.out.println(item);
            }
        }
        // Natural order gives "EsInkvRkq", "PUDJv", "VmlyKbo". The two longer entries were printed
        // before the sort.
        Collections.sort(stringList);
        return "OqeOQKYjLVvAClv";
    }

    public boolean iterateAndRemoveKey() {
        HashMap map = StatementHelpers.createMap();

        Iterator it = StatementHelpers.putTwoAndIterate(26, map, "key1", 99, "key2");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // "key1" is dropped only once iteration is over; removing it mid-loop from the walked
        // HashMap would throw ConcurrentModificationException.
        map.remove("key1");
        // The result is false whatever the map held.
        return false;
    }

    public String fetchDataFromLocal0(long timestamp) {
        HashMap map = ListAndPrintHelpers.newMap();

        Iterator it = StatementHelpers.putTwoAndIterate(87, map, "key1", 52, "key2");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // This follows the same order as above: print every entry first, then remove "key1", then
        // return the fixed string.
        map.remove("key1");
        return "wELkkRdZklmKhLj";
    }

}
