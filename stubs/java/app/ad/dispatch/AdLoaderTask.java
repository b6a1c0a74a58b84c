// Stand-in for a GroMore custom-adapter class (the adapter AARs are not served).
package app.ad.dispatch;

/** Stand-in for a GroMore custom-adapter part that cancels its load (DispatchTask kind 1). */
public interface AdLoaderTask {
    void cancel();
}
