/*
 * Two standalone methods. One prints a message and returns 5073. The other builds a three-name
 * list through a helper, prints the longer names, sorts the list and returns true.
 */
package com.meltatra.rjmummb;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class OptimizeSort {

    public int fetchDataFromRemote0(int count, String text) {
        System.out.println("Try-catch done");

        return 5073;
    }

    public boolean sortNamesAndConfirm(String text, List items, String otherText) {
        ArrayList list = ListAndPrintHelpers.newList("OBphtAE", "QuuTQIgHp", "SKusq");

        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // The seven- and nine-character literals print; the five-character one does not.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }
        Collections.sort(list);

        return true;
    }

}
