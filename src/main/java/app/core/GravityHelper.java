/*
 * Static pass-throughs to android.view.Gravity. They place a width-by-height box inside a
 * container, or fit a rectangle inside display bounds, honoring layout direction and writing the
 * result into the given rectangle.
 */
package app.core;

import android.graphics.Rect;
import android.view.Gravity;

public abstract class GravityHelper {
    /**
     * xAdj and yAdj are forwarded unchanged to Gravity.apply as extra offsets.
     */
    public static void applyGravityWithOffset(int gravity, int width, int height, Rect container, int xAdj, int yAdj, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, xAdj, yAdj, outRect, layoutDirection);
    }

    public static void applyGravity(int gravity, int width, int height, Rect container, Rect outRect, int layoutDirection) {
        Gravity.apply(gravity, width, height, container, outRect, layoutDirection);
    }

    public static void applyGravityDisplay(int gravity, Rect display, Rect inoutObj, int layoutDirection) {
        Gravity.applyDisplay(gravity, display, inoutObj, layoutDirection);
    }
}
