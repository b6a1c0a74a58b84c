package requests;

import android.content.Context;

import com.bumptech.glide.OOo0u17bOOo0uaedu17b_2;
import com.bumptech.glide.oOooou11aoOooou44eu11a;

import manager.LifecycleHandle;
import manager.TreeNode;

/** The app's request manager (the generated GlideRequests). */
public class AppRequests extends OOo0u17bOOo0uaedu17b_2 {
    public AppRequests(oOooou11aoOooou44eu11a glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context) {
        super(glide, lifecycle, treeNode, context);
    }
}
