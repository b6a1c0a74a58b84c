// Stand-in for a GroMore custom-adapter class (the adapter AARs are not served).
package app.ad.dispatch;

/** Stand-in for a GroMore custom-adapter part that shows its ad (DispatchTask kind 3). */
public interface AdShowTask {
    void show();
}
