/*
 * Holds three methods that return fixed results or nothing and keep no state between calls. One
 * binary-searches a sorted constant array. One sleeps the calling thread through a timed loop
 * before printing a duration label. One prints each entry that the StatementHelpers iterator
 * yields over a local map, then removes "key1" from that map.
 */
package com.meltatra.jppfzs.fadebx.qmggfx;

import com.bytedance.sdk.component.ak.ListAndPrintHelpers;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class GoodsDetailUpload {
     public boolean fetchParamsFromLocal0(){
         List<Boolean> results = new ArrayList<>();
         Map<Boolean,Boolean> cache = new HashMap<>();
         int[] nums = new int[]{93,47,93,48,39};
         Arrays.sort(nums);
         // Sorted, nums is {39,47,48,93,93}, and 45 would sit at index 1. So idx is -2 and the
         // print is skipped.
         int idx = Arrays.binarySearch(nums,45);
         if(idx >= 0){
             ListAndPrintHelpers.printIndexed("Found at: ",idx, System.out);
         }
         return false;
     }
     public boolean handleParamsFromRemote2 (List items){
         List<Double> values = new ArrayList<>();
         long startTime = System.currentTimeMillis();
         long protectDuring = 2254615L;
         // 2,254,615 ms in 100 ms steps gives 22,547 passes, which is about 225 s of sleep on the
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
         // useTime is 2,254,615 ms, above the 1,800,000 threshold, so "Long duration" prints.
         if(useTime > 1800000L){
             System.out.println("Long duration");
         }else{
             System.out.println("Short duration");
         }
         return false;
     }
     public void printMapEntries (     int count ){

         Map<String,Integer> counters  = new HashMap<String,Integer>();
          counters.put("WRWPr",0);
         List<Boolean> flags = new ArrayList<>();
         HashMap entries = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(24, entries, "key1", 75, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // If "key1" is absent, HashMap.remove returns null and leaves the map unchanged.
        entries.remove("key1");
    }
}
