/*
 * An Activity whose onCreate shows a fixed layout; updateData1 prints and sorts a local three-name
 * list, and getLabel calls StatementHelpers.divideByZero, prints a line and returns a fixed
 * string.
 */
package com.dream.baselib.dialog;

import com.dream.baselib.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class BuildParamsActivity extends Activity {
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rubbish_com_dream_baselib_dialog_activity_buildparams);
  }

  public void updateData1(boolean showError) {
    Map firstMap = new HashMap();
    Map secondMap = new HashMap<>();
    List<String> samples = new ArrayList<>();
    samples.add("TZsjBUQ");
    samples.add("SnRfbUPKR");
    samples.add("BqJtZ");
    for (String name : samples) {
      // The check is strictly greater than six, so a seven-character name prints and a
      // six-character one does not.
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(samples);
  }

  public String getLabel() {
    // If this helper throws, the print and return are skipped and the exception reaches the
    // caller.
    StatementHelpers.divideByZero();
    System.out.println("Try-catch done");
    return "oAyvuxAvxsoqXwh";
  }
}
