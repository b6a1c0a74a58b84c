/*
 * Wraps a function that receives each event as a SparseArray: an error code and message, an sg
 * object at key 0 under id 124102 or 124103, or a bare id 124104. The two sg methods differ only
 * in the id they send, so a receiver tells them apart by reading key -99999987.
 */
package com.bytedance.sdk.openadsdk.j.k.p.k;

import dispatch.TimerTaskHolder;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.hu.q.p.sg;

import java.util.function.Function;

import util.StatementHelpers;

import bridge.NoopHandler;

// Sends events to the handler as SparseArray messages; key -99999987 carries the event id.
public class f {
    private final Function<SparseArray<Object>, Object> handler;

    public f(Function<SparseArray<Object>, Object> handler) {
        // Null input becomes NoopHandler.INSTANCE, so handler is never null.
        this.handler = handler != null ? handler : NoopHandler.INSTANCE;
    }

    public void k(int code, String message) {
        SparseArray<Object> params = new SparseArray<>(4);
        TimerTaskHolder.putPair(code, params, 0, 1, message);
        StatementHelpers.putEventIdAndType(124101, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void p(sg params) {
        SparseArray<Object> sendData = new SparseArray<>(3);
        sendData.put(0, params);
        StatementHelpers.putEventIdAndType(124103, sendData, -99999987, -99999985, Void.class);
        handler.apply(sendData);
    }

    public void k(sg showInfo) {
        SparseArray<Object> params = new SparseArray<>(3);
        params.put(0, showInfo);
        StatementHelpers.putEventIdAndType(124102, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }

    public void k() {
        // The capacity 3 is only a starting size; SparseArray grows if more keys are put.
        SparseArray<Object> params = new SparseArray<>(3);
        StatementHelpers.putEventIdAndType(124104, params, -99999987, -99999985, Void.class);
        handler.apply(params);
    }
}
