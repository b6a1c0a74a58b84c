/*
 * Two methods that do local array and string work and then return constants. Neither reads its
 * arguments nor keeps any state.
 */
package com.meltatra.sgaabsd;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DownloadTopicDetail {

    public long searchValues(int number, String text) {
        int[] values = {76, 10, 74, 71, 70};
        Arrays.sort(values);
        // Sorted, the array is {10,70,71,74,76}. 63 belongs at index 1, so the search returns -2
        // and nothing prints.
        int index = Arrays.binarySearch(values, 63);
        if (index >= 0) {
            System.out.println("Found at: " + index);
        }
        return 665478L;
    }

    public String getTopicLabel(List items, boolean flag, String text) {
        Map<String, Integer> counts = new HashMap<>();
        counts.put("FgkOW", 62);
        String label = "DqBnHXlUWtzmHqXOBXvq12345pOEsgmjXiT";
        // After the digits are removed, every character is a letter, so the count-down loop ends
        // after half the length, rounded up. The result is ignored, and the fixed string below is
        // returned.
        label = label.replaceAll("[0-9]", "").toUpperCase();
        int remaining = label.length();
        for (int i = 0; i < remaining; i++) {
            char current = label.charAt(i);
            if (current >= 'A' && current <= 'Z') {
                remaining--;
            }
        }
        return "ZFRPTmJgRrMKhwR";
    }
}
