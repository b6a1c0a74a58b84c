/*
 * Fills a HashMap with two entries through StatementHelpers, passes each entry to printEntry with
 * ": " and System.out, then removes "key1". The three methods repeat this pattern with different
 * integers and differ in what they return. In loadFromLocal0 the map comes from putAndGetMap
 * rather than a fresh HashMap.
 */
package com.meltatra.jppfzs.kjexvj.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class PhotoAlbumSearchGoods {
    public List updateResultFromLocal1(int deep, boolean name, List source) {
        HashMap map = new HashMap();
        Iterator iter = StatementHelpers.putTwoAndIterate(83, map, "key1", 98, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal waits until the loop ends, because a direct HashMap.remove while an entry
        // iterator over the same map is still in use makes that iterator's next call throw
        // ConcurrentModificationException.
        map.remove("key1");
        return new ArrayList();
    }
    public String dumpMapAndGetLabel(int deep) {
        HashMap map = new HashMap();
        Iterator iter = StatementHelpers.putTwoAndIterate(68, map, "key1", 89, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
        return "xAEoQsyhJuZARPx";
    }
    public void loadFromLocal0(boolean verbose, List target) {
        HashMap map = StatementHelpers.putAndGetMap(7, new HashMap<>(), "eeBhK");
        Iterator iter = StatementHelpers.putTwoAndIterate(19, map, "key1", 56, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
    }
}
