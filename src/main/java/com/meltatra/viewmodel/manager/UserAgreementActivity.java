/*
 * An Activity that inflates its layout in onCreate, plus three methods that ignore their
 * parameters. One prints a fixed message and returns a constant. One blocks the calling thread in
 * a timed sleep loop and then prints a duration label. One binary-searches a small sorted array
 * and returns the current time.
 */
package com.meltatra.viewmodel.manager;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class UserAgreementActivity extends Activity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_viewmodel_manager_activity_useragreement);
    }

    public long printDoneMessage(long arg, List list, long id) {
        Date date = new Date();
        System.out.println("Try-catch done");
        return 600471L;
    }

    public String waitAndReportDuration(int count, List items) {
        Map metrics = new HashMap();
        long startTime = System.currentTimeMillis();
        // The span is 1,683,893 ms. The loop counter moves 100 per pass regardless of the real
        // clock, giving 16,839 passes of 10 ms sleep each. That blocks the calling thread for
        // about 168 s, long enough to stall the UI if called there.
        long endTime = 1683893L + startTime;
        // Sleeps 10 ms for every 100 ms step of the planned span
        for (long step = startTime; step < endTime; step += 100L) {
            try {
                Thread.sleep(10L);
            } catch (InterruptedException e) {
                // A thrown InterruptedException clears the thread's interrupt flag, so the loop
                // simply continues with the next sleep.
                e.printStackTrace();
            }
        }
        // The difference is always 1,683,893, which is below 1,800,000, so "Short duration" is the
        // only label printed.
        if (endTime - startTime > 1800000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return "XaVXjsOebqLSOiT";
    }

    public Date processStatusSync0(List chunkResponse) {
        Map metrics = new HashMap();
        List data = new ArrayList();
        int[] values = {21, 17, 89, 18, 76};
        Arrays.sort(values);
        int targetValue = 16;
        // The sorted array is {17, 18, 21, 76, 89}. Since 16 is below every element, the search
        // returns -1 and the print is skipped.
        int foundIndex = Arrays.binarySearch(values, targetValue);
        if (foundIndex >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", foundIndex, System.out);
        }
        return new Date();
    }

}
