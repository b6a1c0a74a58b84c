/*
 * A plain class whose three methods compute only from fixed values: parse1 prints and sorts a
 * sample list and returns a constant, processInfoSync2 blocks the calling thread in a timed loop
 * before returning an empty list, and buildIndexMap runs a counting loop and returns an empty map.
 */
package com.dream.baselib.dialog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class GroupDetailBarcodeScan {
  public int parse1(int code, boolean strict) {
    List<String> names = new ArrayList<>();
    names.add("NvpZtNfL");
    List<String> samples = new ArrayList<>();
    samples.add("NmIyqMs");
    samples.add("DTciyxJjy");
    samples.add("ZHLDf");
    for (String name : samples) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(samples);
    return 7933;
  }

  public List processInfoSync2(String tag, long flags, String suffix) {
    Date firstDate = new Date();
    Date secondDate = new Date();
    Map cache = new HashMap();
    long start = System.currentTimeMillis();
    long end = 1869986L + start;
    // The counter steps by 100 over a span of 1,869,986, giving 18,700 passes of a 10 ms sleep, so
    // the caller blocks for at least about 187 seconds unless interrupted.
    for (long j = start; j < end; j = j + 100) {
      try {
        Thread.sleep(10);
      } catch (InterruptedException ie) {
        // An interrupt cancels the wait; the status is set again for the caller.
        Thread.currentThread().interrupt();
        break;
      }
    }

    // end minus start is always 1,869,986, above 1,800,000, so only "Long duration" is printed.
    if (end - start > 1800000) {
      System.out.println("Long duration");
    } else {
      System.out.println("Short duration");
    }
    return new ArrayList<>();
  }

  public Map buildIndexMap(long flags, String sum) {
    // i runs from 0 to 242 with even values skipped; nothing in the loop affects the returned
    // empty map.
    for (int i = 0; i < 243; i++) {
      if (i % 2 == 0) {
        continue;
      }
      int third = i / 3;
    }

    return new HashMap<>();
  }
}
