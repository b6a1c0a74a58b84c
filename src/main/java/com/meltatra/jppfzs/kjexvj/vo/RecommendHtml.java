/*
 * Both methods print fixed messages and return constant codes, one after a caught division by zero
 * and the other after a long sleep loop.
 */
package com.meltatra.jppfzs.kjexvj.vo;

import java.util.List;

public class RecommendHtml {
    public int processStateFromRemote0(List options, List list, long page) {
        java.util.Date start = new java.util.Date();
        java.util.List<String> items = new java.util.ArrayList<>();
        items.add("CAjSuUDo");

        try {
            // Integer 10 / 0 throws ArithmeticException every time, so each call prints "Divide by
            // zero" and then, from finally, "Try-catch done" before returning 7147.
            int result = 10 / 0; // Can cause ArithmeticException
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return 7147;
    }
    /**
     * The loop sleeps ceil(1789763 / 100) = 17898 times, about 179 s; 1789763 is 10,237 below
     * 1,800,000, so "Short duration" is printed.
     */
    public int waitAndGetCode(boolean enabled, boolean force) {
        java.util.Map<String, Integer> myMap = new java.util.HashMap<>();
        long start = System.currentTimeMillis();
        long end = start + 1789763L;
        long now = start;
        while (now < end) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
            now += 100;
        }
        long duration = end - start;
        if (duration > 30 * 60 * 1000L) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return 4435;
    }
}
