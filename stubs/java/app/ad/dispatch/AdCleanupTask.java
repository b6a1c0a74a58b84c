// Stand-in for a GroMore custom-adapter class (the adapter AARs are not served).
package app.ad.dispatch;

/** Stand-in for a GroMore custom-adapter part that cleans up its ad (DispatchTask kind 5). */
public interface AdCleanupTask {
    void cleanup();
}
