package manager;

import com.bumptech.glide.AppRequestManager;

/** The lifecycle a request manager follows. */
public interface LifecycleHandle {
    /** Adds the request manager as a listener of this lifecycle. */
    void O0o0oůO0o0oͻů(AppRequestManager manager);
}
