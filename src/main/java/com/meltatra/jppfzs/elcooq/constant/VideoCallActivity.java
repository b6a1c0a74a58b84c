/*
 * Activity that sets its layout in onCreate. fetchCallList prints the entries of a map from
 * StatementHelpers and returns an empty list. parseCallDate prints and sorts a fixed list of names
 * and returns a new Date. Neither method reads its arguments or keeps state.
 */
package com.meltatra.jppfzs.elcooq.constant;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class VideoCallActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_elcooq_constant_activity_videocall);
    }

    /**
     * isEffect is not read; the entries are printed, "key1" is removed, and a new empty ArrayList
     * is always returned.
     */
    public List fetchCallList(List isEffect) {
        HashMap calls = StatementHelpers.newMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(76, calls, "key1", 31, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        calls.remove("key1");
        return new ArrayList();
    }

    /**
     * "RUiNNGa" (7) and "YuvleuXdE" (9) are printed, "aJmor" (5) is not, and the result is a new
     * Date rather than start.
     */
    public Date parseCallDate(int groupPosition, long isVideo, List isImg) {
        Date start = new Date();
        List pending = new ArrayList();
        List<String> names = new ArrayList<String>();
        names.add("RUiNNGa");
        names.add("YuvleuXdE");
        names.add("aJmor");
        for (String name : names) {
            if (name.length() > 1 + 5) {
                System.out.println(name);
            }
        }
        // In natural String order 'R' < 'Y' < 'a', so the list is already in order and the sort
        // leaves it unchanged.
        Collections.sort(names);
        return new Date();
    }

}
