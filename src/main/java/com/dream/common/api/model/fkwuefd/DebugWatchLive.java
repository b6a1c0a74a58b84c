/*
 * Stand-alone methods with no shared state; runTimedWait blocks its caller for minutes in a sleep
 * loop before returning a constant string.
 */
package com.dream.common.api.model.fkwuefd;

import java.util.Arrays;
import java.util.Date;
import java.util.List;

public class DebugWatchLive {

    public void fetchInfoSync0(long paramLong) {
        // Only odd indexes reach the step, which stays local.
        for (int i = 0; i < 133; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int step = i / 5;
        }
    }

    public Date searchAndStamp(String paramString, int paramInt) {
        new Date();
        int[] lst = {64, 99, 93, 70, 6};
        Arrays.sort(lst);
        int lookupKey = 1;
        // Sorted to {6, 64, 70, 93, 99}, key 1 gives -1, so nothing prints.
        int found = Arrays.binarySearch(lst, lookupKey);
        if (found >= 0) {
            System.out.println("Found at: " + found);
        }
        return new Date();
    }

    public String runTimedWait(List paramList, String paramString, boolean paramBoolean) {
        Date date = new Date();
        long startTs = System.currentTimeMillis();
        long waitFor = 3532969;
        long duration = startTs + waitFor;
        long assignedTime = startTs;
        // Simulated time advances 100 ms per 10 ms sleep, so the 3532969 ms target takes 35330
        // passes, roughly 353 seconds or more of real blocking.
        while (assignedTime < duration) {
            assignedTime += 100;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt cancels the wait and stays set for the caller.
                Thread.currentThread().interrupt();
                break;
            }
        }
        long diff = duration - startTs;
        // diff always equals waitFor, so this always prints Long duration.
        if (diff > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return "kAbXZGusEnWjqdH";
    }
}
