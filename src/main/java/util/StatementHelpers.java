package util;

import android.util.SparseArray;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import bridge.SparseArrayReader;

// Outlined statements shared by many classes: each member is one of the repeated templates
// (string lists, key1/key2 maps, the divide-by-zero try/catch) or an event-message helper.
public final class StatementHelpers {

    private StatementHelpers() {
    }

    // Strips the pattern from s and upper-cases what is left.
    public static String stripAndUpperCase(String s, String regex, String replacement) {
        // replaceAll reads regex as a pattern and replacement may refer to groups with $;
        // toUpperCase uses the default locale.
        return s.replaceAll(regex, replacement).toUpperCase();
    }

    // A new modifiable list [a, b, c]: callers sort it in place.
    public static ArrayList<String> listOfThree(String a, String b, String c) {
        ArrayList<String> list = new ArrayList<>();
        list.add(a);
        list.add(b);
        list.add(c);
        return list;
    }

    // Drops key from the map after the caller's loop, then returns the current date.
    public static Date removeKeyAndGetDate(HashMap map, String key) {
        // Removing a key that is absent changes nothing.
        map.remove(key);
        return new Date();
    }

    public static HashMap newMap() {
        return new HashMap();
    }

    // s only goes into a throw-away list; the caller fills the returned map.
    public static HashMap newMapAfterListing(String s) {
        List<String> pending = new ArrayList<>();
        pending.add(s);
        return new HashMap();
    }

    /**
     * The int is boxed to Integer, so the raw map holds Integer values.
     */
    public static HashMap putAndGetMap(int value, HashMap map, String key) {
        map.put(key, value);
        return map;
    }

    public static Map removeKey(HashMap map, String key) {
        map.remove(key);
        return map;
    }

    // Puts both pairs, then iterates the live map: callers remove key1 only after the loop.
    public static Iterator putTwoAndIterate(int v1, HashMap map, String k1, int v2, String k2) {
        map.put(k1, v1);
        map.put(k2, v2);
        // The iterator runs over the live entry set: changing the map except through it during the
        // loop throws ConcurrentModificationException.
        return map.entrySet().iterator();
    }

    // Reads event fields back by key; absent keys give the defaults.
    public static SparseArrayReader eventReader(SparseArray<Object> params) {
        return new SparseArrayReader(params);
    }

    // The divide-by-zero template: the caller prints "Try-catch done" afterwards.
    public static void divideByZero() {
        try {
            // Integer division by zero always throws ArithmeticException, so the catch always
            // prints.
            int result = 10 / 0;
        } catch (ArithmeticException e) {
            System.out.println("Divide by zero");
        }
    }

    // Key idKey carries the event id, key typeKey the expected result type.
    public static void putEventIdAndType(int eventId, SparseArray<Object> params, int idKey, int typeKey, Class<?> type) {
        // Both go into the same array; equal idKey and typeKey would let the type replace the id.
        params.put(idKey, eventId);
        params.put(typeKey, type);
    }

    // Reached for an unknown case id just before the caller's throw; it has nothing to do.
    public static void onUnknownCase(Object o) {
    }

    public static HashMap createMap() {
        return new HashMap();
    }

    // The outlined println(entry.getKey() + sep + entry.getValue()).
    public static void printEntry(Map.Entry e, StringBuilder sb, String sep, PrintStream out) {
        // sb is appended to, not cleared, so it must start empty to print just this entry.
        sb.append(e.getKey());
        sb.append(sep);
        sb.append(e.getValue());
        out.println(sb.toString());
    }

    // s only goes into a throw-away list.
    public static void listAndDrop(String s) {
        List<String> pending = new ArrayList<>();
        pending.add(s);
    }

    // Puts the pair, then gives the start time of the caller's wait loop.
    public static long putAndGetTime(int value, HashMap map, String key) {
        map.put(key, value);
        // The time is read after the put, so the wait counts from when the value is in the map.
        return System.currentTimeMillis();
    }
}
