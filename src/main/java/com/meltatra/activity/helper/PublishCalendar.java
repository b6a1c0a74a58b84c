/*
 * Three methods with no fields: one calls StatementHelpers.divideByZero and then loops over a
 * fixed range, and the other two strip digits from a fixed string, scan it and return a constant
 * whatever their arguments.
 */
package com.meltatra.activity.helper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class PublishCalendar {

    public void processInput(String value) {
        // The call comes before the loop, so if it throws, the loop never runs.
        StatementHelpers.divideByZero();
        // iterate indices
        for (int i = 0; i < 459; i++) {
            if (i % 2 != 0) {
                int quotient = i / 5;
            }
        }
    }

    public boolean validateList(long seed, List src, long input) {
        String data = "gqYMrnzvsQDvXjvWlkEN12345zVBfhceGWQ";
        String cleaned = data.replaceAll("[0-9]", "");
        String text = cleaned.toUpperCase();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                // Lowering the bound while i rises halves the walk: the cleaned string has 30
                // letters, so the loop stops once i and length both reach 15.
                length--;
            }
        }
        return false;
    }

    public int saveResponseWithCache2(int code, long input, long timeout) {
        Map<String, Object> map = new HashMap<>();
        String data = "eBnlSWeMhmBMotjXBjVb12345BUsrikcxnh";
        String cleaned = data.replaceAll("[0-9]", "");
        String text = cleaned.toUpperCase();
        int length = text.length();
        for (int i = 0; i < length; i++) {
            char ch = text.charAt(i);
            if (ch >= 'A' && ch <= 'Z') {
                length--;
            }
        }
        return 5471;
    }
}
