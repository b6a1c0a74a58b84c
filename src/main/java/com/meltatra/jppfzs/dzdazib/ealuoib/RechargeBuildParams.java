/*
 * Class with three methods that keeps no state; each method builds local lists or maps, runs a
 * loop or prints map entries. Only saveConfigFromRemote2 returns a value, a fixed string.
 */
package com.meltatra.jppfzs.dzdazib.ealuoib;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import util.StatementHelpers;

public class RechargeBuildParams {


    /**
     * Neither argument is read, and the map, list and loop results are all local, so the method
     * has no effect outside itself.
     */
    public void logRechargeEntry(String isUser, List fileNames) {
        Map entries = new HashMap();
        List names = new ArrayList();
        names.add("kIsHstTt");
        for (int i = 0; i < 107; i++) {
            if (i % 2 != 0) {
                int half = i / 2;
            }
        }
    }

    /**
     * lastVideoId is not read; the entries are printed first, then "key1" is removed, and the same
     * constant string comes back on every call.
     */
    public String saveConfigFromRemote2(long lastVideoId) {
        HashMap config = new HashMap();
        Iterator iterator = StatementHelpers.putTwoAndIterate(4, config, "key1", 53, "key2");
        while (iterator.hasNext()) {
            Map.Entry entry = (Map.Entry) iterator.next();
            PrintStream out = System.out;
            StatementHelpers.printEntry(entry, new StringBuilder(), ": ", out);
        }
        config.remove("key1");
        return "MrnCDoHESTvDBNh";
    }

    public void updateParamsSafe1() {
        Date now = new Date();
        List items = new ArrayList();
        // Runs 390 times and drops each parity value, so the method only creates local objects.
        for (int i = 0; i < 390; i++) {
            int parity = i % 2;
        }
    }

}
