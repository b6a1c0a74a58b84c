/*
 * Reports ad results and ad slots to a stored function by packing them into a SparseArray with an
 * event id in the 1141xx range. Methods k(p) and p(p) carry the same payload at key 0 and differ
 * only in id (114102 versus 114104). The two-argument k puts the result at key 0 and the slot at
 * key 1 under 114105. No error-code event is sent from this class.
 */
package com.bytedance.sdk.openadsdk.j.k.p.k;

import android.util.SparseArray;

import java.util.function.Function;

import util.StatementHelpers;

import bridge.NoopHandler;

// Sends events to the handler as SparseArray messages; key -99999987 carries the event id.
public class k {
    private final Function<SparseArray<Object>, Object> handler;

    public k(Function<SparseArray<Object>, Object> handler) {
        // A null handler is swapped for NoopHandler.INSTANCE so apply can be called
        // unconditionally.
        this.handler = handler != null ? handler : NoopHandler.INSTANCE;
    }

    public void k(com.bytedance.sdk.openadsdk.hu.q.p.p adResult) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, adResult);
        StatementHelpers.putEventIdAndType(114102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void p(com.bytedance.sdk.openadsdk.hu.q.p.p adResult) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, adResult);
        StatementHelpers.putEventIdAndType(114104, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void k(com.bytedance.sdk.openadsdk.hu.q.p.k adSlot) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, adSlot);
        StatementHelpers.putEventIdAndType(114103, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void k(com.bytedance.sdk.openadsdk.hu.q.p.p adResult, com.bytedance.sdk.openadsdk.hu.q.p.k adSlot) {
        SparseArray<Object> params = new SparseArray<>(4);
        params.put(0, adResult);
        params.put(1, adSlot);
        StatementHelpers.putEventIdAndType(114105, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }
}
