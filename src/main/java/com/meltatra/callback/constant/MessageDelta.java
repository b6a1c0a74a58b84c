/*
 * Three helpers with no shared state. One triggers and catches a division by zero and returns an
 * empty map, and one prints map entries and then drops "key1". The third runs a counting loop and
 * returns a fixed string.
 */
package com.meltatra.callback.constant;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import util.StatementHelpers;

public class MessageDelta {

    public Map buildAsync2(boolean flag) {
        // This call sits outside the try, so anything it throws leaves buildAsync2 before the
        // local catch blocks can see it.
        StatementHelpers.divideByZero();
        try {
            int i =10/0;
            //分类：算术异常
        }catch (ArithmeticException e){
            System.out.println("Divide by zero");
            //分类：空指针异常
        }catch (NullPointerException o){
            System.out.println("Null error");
        }finally {
            System.out.println("Try-catch done");
        }
        return new HashMap();
    }

    public long computeWithCache1() {
        HashMap resultMap = StatementHelpers.putAndGetMap(33, new HashMap(), "FcQIp");

        Iterator it = StatementHelpers.putTwoAndIterate(3, resultMap, "key1", 90, "key2");
        while (it.hasNext()) {
            Map.Entry entry = (Map.Entry) it.next();
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", System.out);
        }
        // The removal comes after the loop, because changing a HashMap while iterating it would
        // raise ConcurrentModificationException.
        resultMap.remove("key1");
        return 57688L;
    }

    public String generateTokenString(boolean flag, long timestamp) {

        int i = 548;
        for(int t = 0; t < i; ++t) {
            if(t % 2 != 0) {
                int a = t/4;
            } else {
                int b = 0;
            }
        }
        // The returned string does not depend on flag or timestamp.
        return "QwRDriVkbnSnZkP";
    }

}
