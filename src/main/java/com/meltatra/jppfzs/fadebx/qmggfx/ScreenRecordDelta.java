/*
 * Holds two stateless methods. One runs a 255-pass loop and returns a new empty list. The other
 * prints each entry yielded by StatementHelpers over a helper-made map, removes "key1" and returns
 * a fixed string.
 */
package com.meltatra.jppfzs.fadebx.qmggfx;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class ScreenRecordDelta {

   public List createEmptyList() {
       Date now = new Date();
       Map<Integer,Double> cache = new HashMap<>();
       for (int i = 0; i < 255; i++) {
           int remainder = i % 2;
       }
       List<Integer> result  = new ArrayList();
        return result ;
    }
    public String fetchRequestSync0(int count,List items,long timestamp){
        HashMap entries = StatementHelpers.createMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(16, entries, "key1", 64, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
         // Removing a missing key leaves a HashMap unchanged, so this step does not fail when
         // "key1" is absent.
         entries.remove("key1");
        return "byVCcoocEAaSIxJ";
    }
}
