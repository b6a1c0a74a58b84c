/*
 * Gives the app's Glide request manager type; its constructor hands the Glide instance, lifecycle
 * handle, tree node and context unchanged to AppRequestManager.
 */
package requests;

import android.content.Context;

import com.bumptech.glide.AppRequestManager;
import com.bumptech.glide.Glide;

import manager.LifecycleHandle;
import manager.TreeNode;

/** The app's request manager (the generated GlideRequests). */
public class AppRequests extends AppRequestManager {
    public AppRequests(Glide glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
