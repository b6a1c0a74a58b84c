/*
 * Thin static wrappers that forward to platform builders and views. They create
 * WindowInsets.Builder instances, either empty or seeded from existing insets, and set the display
 * cutout and each inset kind on them. They also turn off status bar contrast enforcement on a
 * Window, record styleable attribute data on a CoordinatorLayout, and set the locus, long-lived
 * and person fields on a ShortcutInfo.Builder. Each setter changes the builder it is given and
 * returns nothing, so the caller keeps the same builder, chains further setters on it and builds
 * it itself.
 */
package app.compat;

import android.app.Person;
import android.content.Context;
import android.content.LocusId;
import android.content.pm.ShortcutInfo;
import android.content.res.TypedArray;
import android.graphics.Insets;
import android.util.AttributeSet;
import android.view.DisplayCutout;
import android.view.Window;
import android.view.WindowInsets;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class WindowInsetsHelper {
    public static WindowInsets.Builder newInsetsBuilder() {
        return new WindowInsets.Builder();
    }

    public static WindowInsets.Builder newInsetsBuilderFrom(WindowInsets windowInsets) {
        // The builder starts from the given insets' values, so later setters replace only the
        // kinds they touch.
        return new WindowInsets.Builder(windowInsets);
    }

    public static void setDisplayCutout(WindowInsets.Builder builder, DisplayCutout displayCutout) {
        // The cutout is stored on the builder and appears in the insets it later builds.
        builder.setDisplayCutout(displayCutout);
    }

    public static void setSystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemGestureInsets(insets);
    }

    public static void setSystemWindowInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setSystemWindowInsets(insets);
    }

    public static void setStableInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setStableInsets(insets);
    }

    public static void setMandatorySystemGestureInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setMandatorySystemGestureInsets(insets);
    }

    public static void setTappableElementInsets(WindowInsets.Builder builder, Insets insets) {
        builder.setTappableElementInsets(insets);
    }

    public static void disableStatusBarContrast(Window window) {
        // Passing false lets the system skip adding a contrast scrim behind a translucent status
        // bar.
        window.setStatusBarContrastEnforced(false);
    }

    /**
     * Passes 0 as defStyleAttr and defStyleRes as given.
     */
    public static void saveStyleableDataWithZeroStart(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleRes) {
        // A defStyleAttr of 0 means no default style attribute is consulted for this record.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, 0, defStyleRes);
    }

    /**
     * Passes defStyleAttr as given and 0 as defStyleRes, the reverse of the method above.
     */
    public static void saveStyleableDataWithZeroEnd(CoordinatorLayout coordinatorLayout, Context context, int[] styleable, AttributeSet attributeSet, TypedArray typedArray, int defStyleAttr) {
        // A defStyleRes of 0 means no fallback style resource is recorded.
        coordinatorLayout.saveAttributeDataForStyleable(context, styleable, attributeSet, typedArray, defStyleAttr, 0);
    }

    public static void setLocusId(ShortcutInfo.Builder builder, LocusId locusId) {
        builder.setLocusId(locusId);
    }

    public static void setLongLived(ShortcutInfo.Builder builder, boolean longLived) {
        // Only the flag is forwarded; the builder's other fields stay as they were.
        builder.setLongLived(longLived);
    }

    public static void setPersons(ShortcutInfo.Builder builder, Person[] personArr) {
        builder.setPersons(personArr);
    }
}
