package com.meltatra.jppfzs.ldsoftd.view.dto;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class BuildFriend {
    public void fetchParamsSafe0(long start, long delayMs) {
        HashMap map = O0O0ou166O0O0ou8bcu166_2.O0oo0ŴO0oo0ဉŴ();
        Iterator iter = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(42, map, "key1", 13, "key2");
        while (iter.hasNext()) {
            Map.Entry entry = (Map.Entry) iter.next();
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal happens only after iter has been walked to the end.
        map.remove("key1");
    }
    public String updateResultFromLocal1(String condition, String key, long end) {
        for (int doubleVal = 0; doubleVal < 597; doubleVal++) {
            // The loop runs 597 passes. squared alternates between 0 and 1 and is dropped each
            // time.
            int squared = doubleVal % 2;
        }
        return "fKQcQfmzQhyNEAz";
    }
}
