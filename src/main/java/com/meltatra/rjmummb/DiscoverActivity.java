/*
 * An Android screen that sets its layout in onCreate and offers three standalone methods: a caught
 * division by zero, an empty counting loop, and printing then sorting a three-name list. Each
 * method returns a fixed value.
 */
package com.meltatra.rjmummb;

import android.app.Activity;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;

import util.StatementHelpers;

public class DiscoverActivity extends Activity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_discover);
    }

    public boolean handle0() {
        HashMap map = new HashMap();

        try{
            // Integer division by zero throws ArithmeticException, so Divide by zero prints, then
            // the finally block prints Try-catch done, and the method returns false.
            int quotient = 10 / 0;
        }catch(ArithmeticException e){
            System.out.println("Divide by zero");
        }catch(NullPointerException e){
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }

        return false;
    }

    public int loadResponse1(int count, List items) {
        HashMap map = new HashMap();
        map.put("GKhji", 3);

        Date date = new Date();

        // All 536 passes take empty branches, so the result is always 97.
        for (int i = 0; i < 536; i++) {
            if (i % 2 == 0) {}
            else {
                if (i % 3 == 0){}}}

        return 97;
    }

    public String validateResultSync2() {
        ArrayList list = StatementHelpers.listOfThree("eZnDcTJ", "OLUFyBsiZ", "oUNsH");
        Iterator iterator = list.iterator();

        while (iterator.hasNext()) {
            String name = (String) iterator.next();
            // The seven- and nine-character names print and the five-character one does not, and
            // the sort then reorders only this local list.
            if (name.length() > 6) {
                System.out.println(name);
            }
        }

        Collections.sort(list);

        return "YObSAvROIQWUfhW";
    }


}
