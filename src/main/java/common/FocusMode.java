package common;

/** A component that can be released. */
public interface FocusMode {
    /**
     * Releases the component. There is no return value to report failure.
     */
    void onRelease();
}
