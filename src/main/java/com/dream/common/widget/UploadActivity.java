/*
 * An Activity that shows its upload layout in onCreate and adds two methods. One is a sorted-array
 * lookup that returns the current time. The other is a long sleep loop that prints a duration
 * label and returns a fixed code.
 */
package com.dream.common.widget;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;

public class UploadActivity extends Activity {

    public Date searchAndTimestamp(long retries) {
        Date date = new Date();
        int[] values = new int[]{61, 78, 1, 94, 66};
        Arrays.sort(values);
        // Sorted values are {1, 61, 66, 78, 94}. The value 44 would insert at index 1, so the
        // result is -2 and nothing prints.
        int index = Arrays.binarySearch(values, 44);
        if (index >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", index, System.out);
        }
        return new Date();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_dream_common_widget_activity_upload);
    }

    public int parseConfigFromRemote0() {
        ArrayList list = new ArrayList();
        long start = System.currentTimeMillis();
        long deadline = start + 1930764L;
        // A span of 1930764 ms stepped by 100 gives 19308 passes of 10 ms, blocking the caller for
        // at least about 193 s.
        for (long time = start; time < deadline; time += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        // The value is always 1930764, above 1800000, so this loop prints "Long duration".
        long elapsed = deadline - start;
        if (elapsed > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 8618;
    }
}
