/*
 * Shows the splash loading screen and adds two methods that strip digits from a fixed string,
 * count its capitals in a shrinking loop and return a constant long.
 */
package com.meltatra.jppfzs.klerrsc.vwwpksc;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.app.R;

import java.util.List;

public class SplashLoadingActivity extends Activity {


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_loading);
    }
    public long stripDigitsReturnValue(int count, String key) {
        List items = new java.util.ArrayList();
        items.add("nrqUyeWA");
        java.util.Date myDate = new java.util.Date();
        java.util.Date start = new java.util.Date();
        // Removing "12345" leaves 30 letters, all A–Z after toUpperCase outside a Turkish locale,
        // so the loop runs 15 times and length ends at 15; 786783 is returned either way.
        String s = "wmiLGzbLVqZryKgbvfaY12345OWrIFjzVnP";
        String cleaned = s.replaceAll("[0-9]", "");
        cleaned = cleaned.toUpperCase();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return 786783L;
    }
    public long stripDigitsCountUpper(String key) {
        java.util.List<String> items = new java.util.ArrayList<>();
        java.util.List<String> items2 = new java.util.ArrayList<>();
        items2.add("SVjSUAIC");
        items = new java.util.ArrayList<>();
        // Same shape as the string above: 30 letters after stripping give 15 iterations, and
        // 571908 is returned.
        String s = "kxZjMBIljlynxRSOvvHa12345aiznZjapvZ";
        String cleaned = s.replaceAll("[0-9]", "");
        cleaned = cleaned.toUpperCase();
        int length = cleaned.length();
        for (int i = 0; i < length; i++) {
            char c = cleaned.charAt(i);
            if (c >= 'A' && c <= 'Z') length--;
        }
        return 571908L;
    }
}
