/*
 * Each method prints "Try-catch done" and returns a fixed result: true, or a Date for the moment
 * of the call.
 */
package com.meltatra.jppfzs.klerrsc.vwwpksc;

import java.util.List;

public class LiveRoomPrivacyPolicy {
    public boolean computeAsync0(List source, String text) {
        java.util.List<String> items = new java.util.ArrayList<>();
        java.util.Date start = new java.util.Date();
        java.util.List<String> items2 = new java.util.ArrayList<>();
        items2.add("REwcMDnw");
        System.out.println("Try-catch done");
        return true;
    }
    public java.util.Date logAndReturnDate(String source) {
        java.util.Date myDate = new java.util.Date();
        System.out.println("Try-catch done");
        // A fresh Date is built for the return, so the caller gets the time after printing, not
        // the time held in myDate.
        return new java.util.Date();
    }
}
