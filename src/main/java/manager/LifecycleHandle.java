package manager;

import com.bumptech.glide.OOo0u17bOOo0uaedu17b_2;

/** The lifecycle a request manager follows. */
public interface LifecycleHandle {
    /** Adds the request manager as a listener of this lifecycle. */
    void addListener(OOo0u17bOOo0uaedu17b_2 manager);
}
