package manager;

import android.content.Context;

import com.bumptech.glide.OOo0u17bOOo0uaedu17b_2;
import com.bumptech.glide.oOooou11aoOooou44eu11a;

/** Builds request managers (a RequestManagerFactory). */
public interface ManagerFactory {
    OOo0u17bOOo0uaedu17b_2 build(oOooou11aoOooou44eu11a glide, LifecycleHandle lifecycle, TreeNode treeNode, Context context);
}
