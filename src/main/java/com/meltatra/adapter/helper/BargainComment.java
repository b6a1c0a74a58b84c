package com.meltatra.adapter.helper;

import java.io.PrintStream;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import kotlin.text.O0O0ou166O0O0ou8bcu166_2;

public class BargainComment {

    /**
     * Returns the current time at the moment of the call.
     */
    public Date recordAttempt(String value, List src, List dest) {
        O0O0ou166O0O0ou8bcu166_2.Oo0OoƃOo0Oo෦ƃ();
        try {
            // Integer division by zero throws ArithmeticException at runtime, so the first catch
            // always runs and the NullPointerException branch is never reached.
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
        HashMap map = O0O0ou166O0O0ou8bcu166_2.O0oo0ŴO0oo0ဉŴ();
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(47, map, "key1", 13, "key2");
        while (iterator.hasNext()) {
            // The iterator is raw, so this cast to Map.Entry is unchecked.
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", out);
        }
        return O0O0ou166O0O0ou8bcu166_2.O0oOoųO0oOoৈų(map, "key1");
    }

    public int countEntries() {
        HashMap map = O0O0ou166O0O0ou8bcu166_2.O0ooŵO0ooॷŵ(36, new HashMap<>(), "NiIZX");
        map.put("aiXKZ", 20);
        Date current = new Date();
        HashMap entries = new HashMap<>();
        Iterator iterator = O0O0ou166O0O0ou8bcu166_2.OOoOŽOOoOࣗŽ(16, entries, "key1", 14, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            O0O0ou166O0O0ou8bcu166_2.OoO0oƋOoO0oǯƋ(entry, new StringBuilder(), ": ", out);
        }
        // Removing an absent key leaves a HashMap unchanged and does not throw. Returns 7792 in
        // every case.
        entries.remove("key1");
        return 7792;
    }
}
