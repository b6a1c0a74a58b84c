package trust;

import java.util.HashMap;

/**
 * Apps trusted to take the sign-in intent: package regex to signing-certificate hash. The list is
 * hidden data that is not in the tree, so it starts empty.
 */
public final class TrustedApps {
    /**
     * Public and mutable: entries put here at runtime are what lookups see.
     */
    public static final HashMap<String, String> whiteList = new HashMap<>();

    private TrustedApps() {
    }
}
