/*
 * Android activity showing its own layout on creation; one method blocks its caller for minutes,
 * the other returns a constant string.
 */
package com.dream.common.api.model.service.listener;

import com.dream.common.R;
import android.app.Activity;
import android.os.Bundle;

import java.util.Date;
import java.util.HashMap;
import java.util.Map;

public class SkinActivity extends Activity {

    public Date waitForDuration(String paramString, long paramLong) {
        long startTs = System.currentTimeMillis();
        long waitFor = 2350975;
        long duration = startTs + waitFor;
        long assignedTime = startTs;
        // Each 10 ms sleep advances the counter 100 ms, so the 2350975 ms target takes 23510
        // passes, roughly 235 seconds or more of real time.
        while (assignedTime < duration) {
            assignedTime += 100;
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                // An interrupt is printed and waiting continues, with the flag left cleared.
                e.printStackTrace();
            }
        }
        long diff = duration - startTs;
        // diff equals waitFor, so this always prints Long duration.
        if (diff > 1800000) {
            System.out.println("Long duration");
        } else {
            System.out.println("Short duration");
        }
        return new Date();
    }

    @Override
    public void onCreate(Bundle bundleMessage) {
        super.onCreate(bundleMessage);
        setContentView(R.layout.rubbish_com_dream_common_api_model_service_listener_activity_skin);
    }

    public String validateStatusFromLocal0() {
        Map<String, Object> buffer = new HashMap<>();
        buffer.put("iaYuy", 24);
        String raw = "XQYkDQHugmNMGWxcurKZ12345havqIuvhjD";
        String result = raw.replaceAll("[0-9]", "").toUpperCase();
        int count = result.length();
        // All 30 letters are uppercase, so the loop ends after 15 passes.
        for (int i = 0; i < count; i++) {
            char c = result.charAt(i);
            if (c >= 'A' && c <= 'Z') {
                count--;
            }
        }
        return "gvWICVtxfFkNxDC";
    }
}
