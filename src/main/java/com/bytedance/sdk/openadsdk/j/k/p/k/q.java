/*
 * Sends either an error code and message (id 164101) or a list of by entries at key 0 (id 164102)
 * to the stored function as a SparseArray; the function's result is ignored.
 */
package com.bytedance.sdk.openadsdk.j.k.p.k;

import dispatch.TimerTaskHolder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.hu.q.p.by;

import java.util.List;
import java.util.function.Function;

import util.StatementHelpers;

import bridge.NoopHandler;

// Sends events to the handler as SparseArray messages; key -99999987 carries the event id.
public class q {
    private final Function<SparseArray<Object>, Object> k;

    public q(Function<SparseArray<Object>, Object> handler) {
        // Substituting NoopHandler.INSTANCE for null keeps every later k.apply call from needing a
        // null check.
        k = handler != null ? handler : NoopHandler.INSTANCE;
    }

    public void k(int code, String message) {
        SparseArray<Object> params = new SparseArray<>(4);
        TimerTaskHolder.putPair(code, params, 0, 1, message);
        StatementHelpers.putEventIdAndType(164101, params, -99999987, -99999985, Void.class);
        k.apply(params);
    }

    public void k(List<by> entries) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, entries);
        StatementHelpers.putEventIdAndType(164102, params, -99999987, -99999985, Void.class);
        k.apply(params);
    }
}
