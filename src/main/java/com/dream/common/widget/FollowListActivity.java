/*
 * An Activity that shows its follow-list layout and carries three methods independent of their
 * arguments and of each other. They are a guarded division that prints its outcome, a sorted-array
 * lookup, and a print-then-sort pass over three names that returns a fixed code.
 */
package com.dream.common.widget;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FollowListActivity extends Activity {

    public List safeDivideList(boolean success, boolean value) {
        try {
            // Integer division by zero always throws ArithmeticException, so "Divide by zero" and
            // then "Try-catch done" are printed.
            int quotient = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return new ArrayList();
    }

    public void searchSortedArray(long retries, int start, int end) {
        int[] values = new int[]{42, 62, 66, 55, 22};
        Arrays.sort(values);
        // Sorted values are {22, 42, 55, 62, 66}. Since 86 lies past the end, the result is -(5)-1
        // = -6 and nothing prints.
        int index = Arrays.binarySearch(values, 86);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_widget_activity_followlist);
    }

    public int updateResponseAsync1(boolean failure, String response) {
        String first = "ZPZaFLP";
        ArrayList names = ListAndPrintHelpers.newList(first, "DKRoqRhQs", "nukOc");
        Iterator iterator = names.iterator();
        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // If the helper holds the three strings as given, the 7- and 9-character ones print
            // and the 5-character one does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(names);
        // This constant is returned regardless of the list contents or the arguments.
        return 2391;
    }
}
