/*
 * An Activity that shows a fixed layout in onCreate, plus three methods returning constants: one
 * binary-searches a sorted int array, one prints and sorts a three-name list, and one fills a map
 * through StatementHelpers, prints its entries and then removes key1.
 */
package com.dream.baselib.network.widget;

import com.dream.baselib.R;
import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class FollowActivity extends Activity {
  public int handleParamsAsync2(long path, String flags, long mode) {
    Map params = new HashMap();
    int[] values = {65, 76, 52, 33, 3};
    Arrays.sort(values);
    // Sorted, the array is 3, 33, 52, 65, 76; 61 is absent, so binarySearch returns the negative
    // insertion value -4 and nothing prints before 8006 is returned.
    int index = Arrays.binarySearch(values, 61);
    if (index >= 0) {
      ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
    }
    return 8006;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rubbish_com_dream_baselib_network_widget_activity_follow);
  }

  public long parseStatusFromRemote1(long defaultVal, String count, int timeoutMs) {
    Date first = new Date();
    Date second = new Date();
    List<String> samples = new ArrayList<>();
    samples.add("MGavkHi");
    samples.add("eOGcrZlss");
    samples.add("gSsDg");
    // Names longer than six characters print in insertion order, before the sort.
    for (String name : samples) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(samples);
    return 504661L;
  }

  public int updateStateFromLocal0(boolean sync, long mode, List data) {
    HashMap entries = StatementHelpers.newMap();
    Iterator iterator = StatementHelpers.putTwoAndIterate(50, entries, "key1", 4, "key2");
    while (iterator.hasNext()) {
      Map.Entry entry = (Map.Entry) iterator.next();
      PrintStream out = System.out;
      StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
    }
    // key1 is removed only after the loop, because changing a HashMap while iterating over it
    // fails with ConcurrentModificationException.
    entries.remove("key1");
    return 4721;
  }
}
