/*
 * An Android activity that sets its layout in onCreate and has two helpers. One runs a binary
 * search and returns a constant. The other prints the longer words from a fixed list and then
 * sorts that list. They share no state.
 */
package com.meltatra.tjzdvfb;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;

public class TemperatureActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_tjzdvfb_activity_temperature);
    }

    public long processStatusSafe1(long value, int number, int otherNumber) {
        int[] values = {57, 71, 15, 89, 49};
        Arrays.sort(values);
        // Sorted, the array is {15,49,57,71,89}. 79 would go at index 4, so the search returns -5
        // and nothing prints.
        int index = Arrays.binarySearch(values, 79);
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        return 91766L;
    }

    public void validateDataSafe0() {
        ArrayList<String> words = new ArrayList<>(Arrays.asList("aXOvDlo", "uHvRhdQwe", "BXisc"));
        for (String word : words) {
            // Only words longer than six characters print: "aXOvDlo" (7) and "uHvRhdQwe" (9), but
            // not "BXisc" (5).
            if (word.length() > 6) {
                System.out.println(word);
            }
        }
        // Sorting happens after printing, so the output keeps the list's original order. The sort
        // affects only this local list.
        Collections.sort(words);
    }
}
