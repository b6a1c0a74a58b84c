package com.bumptech.glide;

import android.content.Context;

import manager.LifecycleHandle;
import manager.TreeNode;

/** The app's own request manager (a RequestManager copy): what it was built for. */
public class OOo0u17bOOo0uaedu17b_2 {
    public final oOooou11aoOooou44eu11a glide;
    /** The lifecycle it follows (DispatchTask kind 9 adds the manager to it as a listener). */
    public final LifecycleHandle O00ooťO00ooӂť;
    public final TreeNode treeNode;
    public final Context context;

    public OOo0u17bOOo0uaedu17b_2(oOooou11aoOooou44eu11a glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context) {
        this.glide = glide;
        this.O00ooťO00ooӂť = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
