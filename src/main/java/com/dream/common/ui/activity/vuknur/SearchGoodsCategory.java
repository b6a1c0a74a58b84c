/*
 * Three methods with no shared state. Each builds local collections or loops over fixed data and
 * returns a constant that its arguments do not change.
 */
package com.dream.common.ui.activity.vuknur;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class SearchGoodsCategory {
    /**
     * Prints the two names longer than six characters (7 and 9 letters) in insertion order, sorts
     * the list, and returns 2049.
     */
    public int processAsync1(String filterValue, boolean comp) {
        int count = 2049;
        ArrayList nameList = new ArrayList<>();
        nameList.add("sGUYvuV");
        nameList.add("WgKZmXPYp");
        nameList.add("YBbLY");

        // This is an alias of nameList, not a copy.
        ArrayList<String> serverresponse = nameList;

        Iterator<String> filterIterator = serverresponse.iterator();
        while (filterIterator.hasNext()) {
            String str = filterIterator.next();
            if (str.length() > 6) {
                System.out.println(str);
            }
        }
        Collections.sort(serverresponse);

        return count;
    }

    public String buildCategoryCode(String data, boolean comp) {

        Map<String, Integer> list = new HashMap<>();
        list.put("jvavR", 13);

        String str = "UqKYRqFXHJrXFgvofytM12345HpfjiVQNRz";
        str = str.replaceAll("[0-9]", ""); //remove numeric chars
        str = str.toUpperCase();//turn lower case to upper
        // Every remaining character is an uppercase letter, so len drops by one each pass as i
        // rises, and the loop stops near the middle of the string.
        for (int i = 0, len = str.length(); i < len; i++) {
            char aa = str.charAt(i);
            if (aa >= 'A' && aa <= 'Z') {
                // each uppercase letter shrinks the loop bound
                len--;
            }
        }

        // The returned string is fixed; the map and the loop above do not affect it.
        String temp = "AdJqhBcwglAukCX";

        return temp;
    }

    public String saveDataWithCache2(List collectionIds, String items, String sessionId) {

        List itemList = new ArrayList<>();
        itemList.add("vSMjjYzG");
        itemList.add("eXuYCCCl");


        // For odd i the quotient uses integer division (i = 7 gives 3) and is held only in a
        // block-local, so the loop does not change the result.
        for (int i = 0; i < 151; i++) {
            if (i % 2 != 0) {
                int temp = i / 2;
            }
        }
        String temp = "dvldWehHTEwmStq";

        return temp;
    }

}
