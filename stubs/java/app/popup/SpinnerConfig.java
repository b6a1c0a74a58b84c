// Stand-in for XPopup (JitPack only).
package app.popup;

/**
 * Stand-in for XPopup's loading-popup style, under the name the app uses. Spinner is the style
 * set for loading popups; DispatchTask kind 18 shows the spinner while it is unset (null) and the
 * progress bar once it is set.
 */
public final class SpinnerConfig {

    public static Object Spinner;

    private SpinnerConfig() {
    }
}
