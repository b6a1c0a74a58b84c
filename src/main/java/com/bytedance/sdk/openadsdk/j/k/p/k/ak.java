/*
 * Wraps a caller-supplied function so that each call becomes one SparseArray message passed to it,
 * tagged by StatementHelpers with an event id in the 1321xx range. Payloads go at key 0, or at
 * keys 0 and 1 for the code and message handed to TimerTaskHolder.putPair. The function's return
 * value is discarded, so each method is fire-and-forget.
 */
package com.bytedance.sdk.openadsdk.j.k.p.k;

import dispatch.TimerTaskHolder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.hu.q.p.iw;

import java.util.function.Function;

import util.StatementHelpers;

import bridge.NoopHandler;

// Sends events to the handler as SparseArray messages; key -99999987 carries the event id.
public class ak {
    private final Function<SparseArray<Object>, Object> handler;

    public ak(Function<SparseArray<Object>, Object> handler) {
        // A null handler is replaced by NoopHandler.INSTANCE, so the apply calls below need no
        // null check.
        this.handler = handler != null ? handler : NoopHandler.INSTANCE;
    }

    public void k(int code, String message) {
        SparseArray<Object> params = new SparseArray<>(4);
        TimerTaskHolder.putPair(code, params, 0, 1, message);
        StatementHelpers.putEventIdAndType(132101, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void p(iw adData) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, adData);
        StatementHelpers.putEventIdAndType(132103, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void k(iw adInfo) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, adInfo);
        StatementHelpers.putEventIdAndType(132102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    /**
     * Sends only the event id, with no payload keys.
     */
    public void k() {
        SparseArray<Object> params = new SparseArray<>(2);
        StatementHelpers.putEventIdAndType(132104, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }
}
