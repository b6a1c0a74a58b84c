/*
 * Shows the message layout on creation. It also offers two methods that strip digits from a
 * constant text, scan its characters, and return a new Date or a fixed string regardless of their
 * arguments.
 */
package com.meltatra.jppfzs.fadebx.qmggfx;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import util.StatementHelpers;

public class MessageActivity extends Activity {
   public Date normalizeUpperCount(boolean flag, int count) {
       List<Boolean> flags = new ArrayList<>();
       String text = "FYmLDxJLKqEUCLIcLfeh12345DAuTSIZHry";
        text  = text .replaceAll("[0-9]", "").toUpperCase();
        // After stripping and uppercasing, all 30 characters are A–Z. Each pass raises i and
        // lowers length, so the loop stops after 15 passes.
        int length = text .length();
        // Each uppercase letter shortens the remaining scan range
        for (int i = 0; i < length; i++) {
            char c = text .charAt(i);
            if (c >= 'A' && c <= 'Z') {
                length--;
            }
        }
        return new Date();
    }
    @Override
    public void  onCreate(Bundle  savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_fadebx_qmggfx_activity_message);
    }
     public String parseInfoFromLocal1 (   String input,   boolean flag,     int count   ){
         String text = "wKspZRHBuBchzXqZNZHz12345OSWrFxchKE";

        text  = StatementHelpers.stripAndUpperCase(text, "[0-9]", "");
         int length = text .length();
         for (int i = 0; i < length; i++) {
             char c = text .charAt(i);
             if (c >= 'A' && c <= 'Z') {
                 length--;
             }
         }
         // The fixed result depends neither on the scan above nor on any argument.
         return "AukTNzjVUiuFPbo";
     }
}
