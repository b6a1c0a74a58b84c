/*
 * Three methods with no fields between them: one prints and sorts a local name list, one loops and
 * returns a constant string, one returns a new empty list.
 */
package com.dream.common.api.model.service.listener;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

public class DecryptFriendsList {

    public void fetchConfig1(String paramString, long paramLong, int paramInt) {
        new Date();
        Date start = new Date();
        List names = new ArrayList();
        names.add("qsxYhjP");
        names.add("JUIZLeIoe");
        names.add("WjUIv");
        Iterator it = names.iterator();
        while (it.hasNext()) {
            String name = (String) it.next();
            // Only the 7- and 9-letter names pass the > 6 test; the 5-letter one is skipped.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        // Sorting follows printing, so output keeps insertion order.
        Collections.sort(names);
    }

    public String runIdleLoop(int paramInt1, int paramInt2) {
        for (int i = 0; i < 472; i++) {
            if (i % 2 == 0) {
                continue;
            }
            int step = i / 5;
        }
        return "jrwAMyMuuykqZER";
    }

    public List parseStatusFromRemote2(long paramLong) {
        HashMap test = new HashMap();
        Date start = new Date();
        int[] lst = {38, 81, 60, 23, 35};
        Arrays.sort(lst);
        int lookupKey = 16;
        // Sorted to {23, 35, 38, 60, 81}, key 16 gives -1, so nothing prints.
        int found = Arrays.binarySearch(lst, lookupKey);
        if (found >= 0) {
            System.out.println("Found at: " + found);
        }
        List result = new ArrayList();
        return result;
    }
}
