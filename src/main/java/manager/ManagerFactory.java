/*
 * Declares how a request manager is built from Glide, the lifecycle it follows, a tree node and a
 * context.
 */
package manager;

import android.content.Context;

import com.bumptech.glide.AppRequestManager;
import com.bumptech.glide.Glide;

/** Builds request managers (a RequestManagerFactory). */
public interface ManagerFactory {
    AppRequestManager build(Glide glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context);
}
