/*
 * Reads a SparseArray event and calls the matching callback method: 244101 calls onShow, 244102
 * calls onSelected, 244103 calls onCancel; apply always returns null.
 */
package com.bytedance.sdk.openadsdk.jq.k.k.k;

import android.util.SparseArray;

import com.bytedance.sdk.openadsdk.TTAdDislike;

import java.util.function.Function;

import bridge.SparseArrayReader;

// Dispatches dislike events, keyed by the event id at -99999987, to the callback.
public class k implements Function {

    private final TTAdDislike.DislikeInteractionCallback k;

    public k(TTAdDislike.DislikeInteractionCallback callback) {
        this.k = callback;
    }

    @Override
    public Object apply(Object o) {
        // Because Function is used raw, a non-SparseArray argument fails here with
        // ClassCastException.
        return k((SparseArray<Object>) o);
    }

    public Object k(SparseArray<Object> param) {
        // With no callback there is nothing to notify, so the event is not read.
        if (this.k == null) {
            return null;
        }

        SparseArrayReader reader = util.StatementHelpers.eventReader(param);
        // A missing id reads as 0 and, like any unknown id, falls to the default branch.
        int code = reader.intValue(-99999987, 0);

        switch (code) {
            case 244101:
                k.onShow();
                break;
            case 244102:
                int position = reader.intValue(0, 0);
                String value = reader.stringValue(1, null);
                boolean enforce = reader.booleanValue(2, false);
                k.onSelected(position, value, enforce);
                break;
            case 244103:
                k.onCancel();
                break;
            default:
                break;
        }
        return null;
    }
}
