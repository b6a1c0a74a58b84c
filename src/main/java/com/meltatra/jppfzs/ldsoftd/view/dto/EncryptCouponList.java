/*
 * Three methods return constants after small fixed computations: counting capitals in a
 * digit-stripped string, a binary search over a sorted array, and printing and sorting a
 * three-name list.
 */
package com.meltatra.jppfzs.ldsoftd.view.dto;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.Map;

import util.StatementHelpers;

public class EncryptCouponList {
    public Map parseRequestWithCache2() {
        // 30 letters remain after stripping, so the loop runs 15 times; the returned map is new
        // and empty.
        String s = "mmMYsmcvXCwKnJaApkMk12345CxPEWQJouK";
        String cleaned = s.replaceAll("[0-9]", "");
        cleaned = cleaned.toUpperCase();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return new java.util.HashMap();
    }
    public String validateDataWithCache0(long expectedValue) {
        // Any exception thrown from divideByZero propagates to the caller, as nothing here catches
        // it.
        StatementHelpers.divideByZero();
        int a[] = { 2, 66, 46, 64, 56 };
        // binarySearch needs the array sorted first; sorted it is {2, 46, 56, 64, 66}, 99 is
        // absent, so the search returns -(5) - 1 = -6 and nothing is printed.
        java.util.Arrays.sort(a);
        int k = 99;
        int l = java.util.Arrays.binarySearch(a, k);
        if (l >= 0) {
            ListAndPrintHelpers.printIndexed("Found at: ", l, System.out);
        }
        return "TsWXqwySXUCUXYv";
    }
    public int sortNamesReturnCode(String key, String input, long a) {
        java.util.List<String> items = StatementHelpers.listOfThree("bQUxnfj", "BaRXLGVtZ", "vpqxn");
        for (String value : items) {
            if (value.length() > 6) {
                System.out.println(value);
            }
        }
        java.util.Collections.sort(items);
        return 6977;
    }
}
