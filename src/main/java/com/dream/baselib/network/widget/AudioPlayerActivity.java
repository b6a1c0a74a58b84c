/*
 * An Activity that shows a fixed layout in onCreate; handleInfoFromLocal1 runs a 445-step loop
 * that skips even indices, and updateConfigFromRemote0 prints and sorts a local three-name list
 * and always returns true, with no argument changing either result.
 */
package com.dream.baselib.network.widget;

import com.dream.baselib.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class AudioPlayerActivity extends Activity {
  public void handleInfoFromLocal1(int sizeThreshold) {
    List<String> items = new ArrayList<>();
    for (int i = 0; i < 445; i++) {
      if (i % 2 == 0) {
        continue;
      }
      int third = i / 3;
    }
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.rubbish_com_dream_baselib_network_widget_activity_audioplayer);
  }

  public boolean updateConfigFromRemote0(List cache) {
    List<String> pending = new ArrayList<>();
    pending.add("mOkOPWnJ");
    List<String> samples = new ArrayList<>();
    samples.add("tEfEUdD");
    samples.add("pSzUKgCmI");
    samples.add("IXpDR");
    // Only names longer than six characters are printed, in insertion order, since the sort comes
    // afterwards.
    for (String name : samples) {
      if (name.length() > 6) {
        System.out.println(name);
      }
    }
    Collections.sort(samples);
    return true;
  }
}
