/*
 * Shows the compute layout when the activity is created and carries three helper methods that
 * return fixed values whatever their arguments. One sorts and searches a constant array, one
 * sleeps the calling thread through a long timed loop and prints a duration label, and one prints
 * and sorts a short name list. The methods share no state.
 */
package com.meltatra.jppfzs.fadebx.qmggfx;

import android.app.Activity;
import android.os.Bundle;

import com.meltatra.jppfzs.R;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.List;

public class ComputeActivity extends Activity {
    public long buildResultFromRemote0(int value){
        Date now = new Date();
        ArrayList<Boolean> flags = new ArrayList();
        int[] arr = new int[]{90,4,35,24,27};
        Arrays.sort(arr);
        // Sorted, the array is {4,24,27,35,90}, and 57 would sit at index 4. So binarySearch
        // returns -5 and nothing is printed.
        int index = Arrays.binarySearch(arr,57);
        if(index >= 0){
            ListAndPrintHelpers.printIndexed("Found at: ",index, System.out);
        }
        return 317028L;
    }

    public Date handleStatus2(long timestamp,int flag,List items) {
        ListAndPrintHelpers.newMap().put("beBtS",92);
        Date now = new Date();
        long startTime = System.currentTimeMillis();
        long protectDuring = 3493991L;
        // 3,493,991 ms in 100 ms steps gives 34,940 passes, which is about 349 s of sleep on the
        // calling thread.
        long endTime = startTime + protectDuring;
        // Steps through the interval in 100 ms increments, sleeping 10 ms per step
        for (long time = startTime; time < endTime; time += 100L) {
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                e.printStackTrace();
            }
        }
        long useTime = endTime - startTime;
        // useTime equals protectDuring, which is above 1,800,000, so this prints "Long duration".
        if(useTime > 1800000L){
            System.out.println("Long duration");
        }else{
            System.out.println("Short duration");
        }
        return new Date();
    }

    @Override
    public void  onCreate(Bundle  savedInstanceState ) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.rubbish_com_meltatra_jppfzs_fadebx_qmggfx_activity_compute);
    }

     public String sortAndFilterNames (    int count   ,List items,   long timestamp){
         List<String> tags = new ArrayList<String>();
          tags.add("KqzFZLkG");
         Date created = new Date();
        Date updated = new Date();
        ArrayList<String> names = new ArrayList<>();
        names.add("zlJPhcC");
        names.add("AjCtyBaJX");
        names.add("AIYax");
        names.forEach(name -> {
            if (name.length() > 6) {
                System.out.println(name);
            }
        });
        // The sort runs after printing, so names print in insertion order. The sorted list has no
        // effect on the fixed string returned.
        Collections.sort(names);
        return "rhDlhNOhcBtRUpM";
    }
}
