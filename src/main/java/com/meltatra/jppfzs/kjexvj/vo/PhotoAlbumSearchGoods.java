package com.meltatra.jppfzs.kjexvj.vo;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class PhotoAlbumSearchGoods {
    public List updateResultFromLocal1(int deep, boolean name, List source) {
        HashMap map = new HashMap();
        Iterator iter = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(83, map, "key1", 98, "key2");
        while (iter.hasNext()) {
            // Every element must be a Map.Entry, or this cast throws ClassCastException.
            Map.Entry entry = (Map.Entry) iter.next();
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal comes after the loop. If iter is backed by map, removing inside the loop
        // would throw ConcurrentModificationException.
        map.remove("key1");
        return new ArrayList();
    }
    public String dumpMapAndGetLabel(int deep) {
        HashMap map = new HashMap();
        Iterator iter = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(68, map, "key1", 89, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", System.out);
        }
        map.remove("key1");
        return "xAEoQsyhJuZARPx";
    }
    public void loadFromLocal0(boolean verbose, List target) {
        HashMap map = O0O0ou166O0O0ou8bcu166_2.O0ooŵO0ooॷŵ(7, new HashMap<>(), "eeBhK");
        Iterator iter = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(19, map, "key1", 56, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", System.out);
        }
        // As above, the removal stays after the loop has finished walking iter.
        map.remove("key1");
    }
}
