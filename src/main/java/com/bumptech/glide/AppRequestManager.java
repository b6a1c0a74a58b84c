package com.bumptech.glide;

import android.content.Context;

import manager.LifecycleHandle;
import manager.TreeNode;

/** The app's own request manager (a RequestManager copy): what it was built for. */
public class AppRequestManager {
    public final Glide glide;
    /** The lifecycle it follows (DispatchTask kind 9 adds the manager to it as a listener). */
    public final LifecycleHandle lifecycle;
    public final TreeNode treeNode;
    public final Context context;

    public AppRequestManager(Glide glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context) {
        // Keeps the four values as given. Nothing is checked or registered here.
        this.glide = glide;
        this.lifecycle = lifecycle;
        this.treeNode = treeNode;
        this.context = context;
    }
}
