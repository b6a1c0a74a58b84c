/*
 * Holds two stateless methods. One uppercases a digit-stripped constant text, scans it and always
 * returns true. The other prints each entry that StatementHelpers yields over a new map, then
 * returns whatever StatementHelpers.removeKey gives back for "key1".
 */
package com.meltatra.jppfzs.fhglmcc.helper.widget;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class VoucherLoadResource {
   public boolean stripAndCheckUpper(String first,String second,String third){
       List<String> tags = new ArrayList<>();
      tags.add("JvFEOcdh");
       String text = "LbagZyuFCtitvuHyHuAq12345IjlnZdXSbw";
       text  = text .replaceAll("[0-9]", "").toUpperCase();
       // All 30 remaining characters are A–Z, so each pass lowers length and the loop ends at i =
       // 15.
       int length = text .length();
       // Each uppercase letter shortens the remaining scan range
       for (int i = 0; i < length; i++) {
           char c = text .charAt(i);
           if (c >= 'A' && c <= 'Z') {
               length--;
           }
       }
      return true;
    }

    public Map updateParamsFromLocal0(List items,int count){

        HashMap entries = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(78, entries, "key1", 98, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // The result comes from the helper, so what the caller receives depends on removeKey, not
        // on items or count.
        return StatementHelpers.removeKey(entries, "key1");
    }
}
