// Stand-in for a GroMore custom-adapter class (the adapter AARs are not served).
package app.ad.dispatch;

/** Stand-in for a GroMore custom-adapter part that releases its ad (DispatchTask kind 2). */
public interface AdDisplayHelper {
    void release();
}
