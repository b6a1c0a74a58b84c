/*
 * Abstract base over pgla whose instance method and two static methods all do nothing.
 */
package app.base;

import com.volcengine.mobsecBiz.matrix.pgla;

public abstract class PlaceholderBase extends pgla {
    public strictfp void noOpInstance() {
    }

    public static final void noOp() {
    }

    public static final void noOpRelease() {
    }
}
