/*
 * Static factories that build platform window-inset animation objects and a CloseGuard directly
 * and return each new instance to the caller, plus one method that does nothing.
 */
package app.compat;

import android.graphics.Insets;
import android.util.CloseGuard;
import android.view.WindowInsetsAnimation;
import android.view.animation.Interpolator;

public abstract class WindowApiHelper {
    /**
     * The two Insets are passed through unchanged as the animation's lower and upper bounds.
     */
    public static WindowInsetsAnimation.Bounds createInsetsBounds(Insets lowerBound, Insets upperBound) {
        return new WindowInsetsAnimation.Bounds(lowerBound, upperBound);
    }

    /**
     * typeMask is a WindowInsets.Type bit mask and durationMillis is in milliseconds.
     */
    public static WindowInsetsAnimation createInsetsAnimation(int typeMask, Interpolator interpolator, long durationMillis) {
        return new WindowInsetsAnimation(typeMask, interpolator, durationMillis);
    }

    public static void noOp() {
    }

    public static CloseGuard createCloseGuard() {
        return new CloseGuard();
    }
}
