/*
 * Turns an error (code and message) or a loaded list into one SparseArray message for the stored
 * function, tagged with event id 153101 or 153102 respectively; the function's result is ignored.
 */
package com.bytedance.sdk.openadsdk.j.k.p.k;

import dispatch.TimerTaskHolder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.hu.q.p.jd;

import java.util.List;
import java.util.function.Function;

import util.StatementHelpers;

import bridge.NoopHandler;

// Sends events to the handler as SparseArray messages; key -99999987 carries the event id.
public class de {
    private final Function<SparseArray<Object>, Object> handler;

    public de(Function<SparseArray<Object>, Object> handler) {
        // Falling back to NoopHandler.INSTANCE keeps the handler field non-null.
        this.handler = handler != null ? handler : NoopHandler.INSTANCE;
    }

    public void k(int code, String message) {
        SparseArray<Object> params = new SparseArray<>(4);
        TimerTaskHolder.putPair(code, params, 0, 1, message);
        StatementHelpers.putEventIdAndType(153101, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void k(List<jd> dataList) {
        SparseArray<Object> params = new SparseArray<>(3);
        // The list is stored as one object at key 0, not element by element.
        params.put(0, dataList);
        StatementHelpers.putEventIdAndType(153102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }
}
