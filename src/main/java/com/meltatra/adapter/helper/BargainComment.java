/*
 * Three helpers with no shared state. One runs a guarded integer division by zero and returns the
 * current time. The other two hand maps to StatementHelpers and print each entry of the iterator
 * from putTwoAndIterate to System.out; one then returns removeKeyAndGetDate's result, and the
 * other removes "key1" itself and returns a constant.
 */
package com.meltatra.adapter.helper;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class BargainComment {

    public Date recordAttempt(String value, List src, List dest) {
        StatementHelpers.divideByZero();
        try {
            // Integer division by zero throws ArithmeticException on every call, so "Divide by
            // zero" prints, followed by "Try-catch done" from the finally block.
            int result = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        } catch (NullPointerException e) {
            System.out.println("Null error");
        } finally {
            System.out.println("Try-catch done");
        }
        return new Date();
    }

    public Date parseConfigFromLocal0(List dest) {
        HashMap map = StatementHelpers.newMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(47, map, "key1", 13, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        return StatementHelpers.removeKeyAndGetDate(map, "key1");
    }

    public int countEntries() {
        HashMap map = StatementHelpers.putAndGetMap(36, new HashMap<>(), "NiIZX");
        map.put("aiXKZ", 20);
        Date current = new Date();
        HashMap entries = new HashMap<>();
        Iterator iterator = StatementHelpers.putTwoAndIterate(16, entries, "key1", 14, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        // The removal acts on entries only; the map from putAndGetMap is left as it is.
        entries.remove("key1");
        return 7792;
    }
}
