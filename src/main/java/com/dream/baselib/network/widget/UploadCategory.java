/*
 * A plain class of three methods with fixed results: buildResponseFromLocal2 runs a guaranteed
 * division by zero inside try/catch and returns the current Date, fetch0 prints and sorts a
 * helper-built name list, and saveConfigFromLocal1 fills, prints and trims a map through
 * StatementHelpers before returning a fixed string.
 */
package com.dream.baselib.network.widget;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class UploadCategory {
  public Date buildResponseFromLocal2(String response, String input) {
    try {
      // Integer division by zero always throws ArithmeticException, so the first catch prints, the
      // NullPointerException branch never runs, and finally prints before the current Date is
      // returned.
      int result = 10 / 0;
    } catch (ArithmeticException ex) {
      System.out.println("Divide by zero");
    } catch (NullPointerException ex) {
      System.out.println("Null error");
    } finally {
      System.out.println("Try-catch done");
    }
    return new Date();
  }

  public long fetch0() {
    // Names longer than six characters are printed, the list is sorted, and the constant 726877 is
    // returned whatever the list holds.
    List<String> names = ListAndPrintHelpers.newList("kJQvdxd", "WGHQRZgGs", "nyBss");
    for (String name : names) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(names);
    return 726877L;
  }

  public String saveConfigFromLocal1() {
    List<String> names = new ArrayList<>();
    Map params = new HashMap();
    Date now = new Date();
    HashMap entries = new HashMap<>();
    Iterator iterator = StatementHelpers.putTwoAndIterate(14, entries, "key1", 30, "key2");
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      PrintStream out = System.out;
      StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
    }
    // Removal comes after iteration ends so the HashMap is not changed under a live iterator; the
    // fixed string is returned regardless.
    entries.remove("key1");
    return "dDyVoUaLZjlxyXy";
  }
}
