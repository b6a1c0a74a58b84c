package app.compat;

import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

/**
 * Each method only forwards to a platform constructor. Callers must first check that the running
 * platform has these classes.
 */
public abstract class WindowApiHelper {
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets insets, Insets insets2) {
        return new WindowInsetsAnimation.Bounds(insets, insets2);
    }

    public static WindowInsetsAnimation createInsetsAnimation(int i, Interpolator interpolator, long j) {
        return new WindowInsetsAnimation(i, interpolator, j);
    }

    public static void noOp() {
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
