/*
 * An Activity that shows a fixed layout in onCreate; its two other methods each take a hard-coded
 * list of three names, print those longer than six characters and sort the list, and their
 * arguments do not change the outcome.
 */
package com.dream.baselib.dialog;

import com.dream.baselib.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import util.StatementHelpers;

public class AlertActivity extends Activity {
  /**
   * Both arguments are ignored: names from listOfThree are printed if longer than six characters,
   * the list is sorted, and a new empty list is always returned.
   */
  public List loadWithCache1(boolean useCache, List sortSpec) {
    List<String> names = StatementHelpers.listOfThree("ajnUSbz", "USTkncKcu", "obrPG");
    for (String name : names) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(names);
    return new ArrayList<>();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rubbish_com_dream_baselib_dialog_activity_alert);
  }

  public void printLongNames(List names, boolean reverse) {
    List<String> filtered = new ArrayList<>();
    Date now = new Date();
    List<String> samples = new ArrayList<>();
    samples.add("bSxvdhv");
    samples.add("rXiKcfbAn");
    samples.add("YTuPp");
    // Printing happens before the sort, so output follows insertion order; the sorted list is
    // dropped when the method returns.
    for (String name : samples) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(samples);
  }
}
