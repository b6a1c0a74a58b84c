/*
 * An Android activity that shows its layout in onCreate and has three helper methods that only run
 * local work. One strips and uppercases a string and then loops over it. One blocks the calling
 * thread for about 17 seconds and then prints a label. One runs a binary search that finds
 * nothing. Each helper returns a new empty list, and none of them touches the activity's state.
 */
package com.meltatra.sgaabsd;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class CommentListActivity extends Activity {

    public List buildDataSync1(List items, List otherItems, long value) {
        List<String> names = new ArrayList<>();
        names.add("AvnMKLxg");
        Map<String, Integer> counts = new HashMap<>();
        String text = "SCkHqZzWkGYmiNuvBDPi12345HcGZzeLbue";
        // Once the digits are removed, every character is an uppercase letter, so each pass raises
        // i and lowers remaining. The loop therefore stops after ceil(n/2) passes; for example, 30
        // letters give 15 passes.
        text = text.replaceAll("[0-9]", "").toUpperCase();
        int remaining = text.length();
        for (int i = 0; i < remaining; i++) {
            char current = text.charAt(i);
            if (current >= 'A' && current <= 'Z') {
                remaining--;
            }
        }
        return new ArrayList<>();
    }

    public List computeDataSync2(List items) {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("fHHXJ", 86);
        counts.put("BHiAZ", 34);
        long start = System.currentTimeMillis();
        // The loop steps 100 at a time over 171013, so it runs 1711 times and sleeps 10 ms each
        // time, about 17.1 seconds on the calling thread. An interrupt prints a stack trace and
        // the loop keeps going.
        long end = start + 171013L;
        for (long step = start; step < end; step += 100L) {
            try { Thread.sleep(10); } catch (InterruptedException e) { e.printStackTrace(); }
        }
        // end - start is always 171013, which is below 1800000, so this prints "Short duration".
        if ((end - start) > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new ArrayList<>();
    }

    public List loadFromRemote0(boolean flag, long value, boolean secondFlag) {
        Date createdAt = new Date();
        List<String> names = new ArrayList<>();
        int[] values = {95, 43, 75, 26, 81};
        Arrays.sort(values);
        // The sorted array is {26,43,75,81,95}, and 31 would go at index 1, so the search returns
        // -2 and nothing prints.
        int index = Arrays.binarySearch(values, 31);
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        return new ArrayList<>();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout is set after super.onCreate, as Activity requires.
        setContentView(R.layout.rubbish_com_meltatra_sgaabsd_activity_commentlist);
    }
}
