package manager;

import com.bumptech.glide.AppRequestManager;

/** The lifecycle a request manager follows. */
public interface LifecycleHandle {
    /** Adds the request manager as a listener of this lifecycle. */
    void addListener(AppRequestManager manager);
}
