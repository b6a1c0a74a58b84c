/*
 * Methods that return fixed or helper-derived values: getCartTotal runs a loop and returns a
 * constant, parseInfoFromLocal0 fills a map through StatementHelpers, prints each entry and
 * returns the Date the helper yields, and saveResponseSafe1 prints a line and returns false.
 */
package com.dream.baselib.network.widget;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class CartEditCollection {
  public long getCartTotal() {
    Map counts = new HashMap<>();
    counts.put("kyiVd", 75);
    for (int i = 0; i < 146; i++) {
      if (i % 2 == 0) {
        continue;
      }
      int quarter = i / 4;
    }
    return 714871L;
  }

  public Date parseInfoFromLocal0(String input, boolean trimWhitespace, String sep) {
    Date first = new Date();
    Map lookup = new HashMap<>();
    Date second = new Date();
    HashMap data = new HashMap();
    // The helper puts two key/value pairs into data and returns the iterator the loop consumes;
    // each entry is printed with ": " as separator.
    Iterator iterator = StatementHelpers.putTwoAndIterate(67, data, "key1", 54, "key2");
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      PrintStream out = System.out;
      StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
    }
    // The returned Date comes from the helper given the map and key1; none of the three arguments
    // reach it.
    return StatementHelpers.removeKeyAndGetDate(data, "key1");
  }

  public boolean saveResponseSafe1(long threshold, boolean verbose) {
    System.out.println("Try-catch done");
    return false;
  }
}
