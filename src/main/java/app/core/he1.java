package app.core;

import android.content.Context;
import android.graphics.PointF;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

/**
 * The smooth scroller CarouselSmoothScroller builds on: the speed per pixel, the scroll time for a
 * distance, the distances that bring a view into sight, the direction toward a position and the
 * step taken once the target view is found, each overridable by a subclass.
 */
public class he1 {
    /** The interpolator a subclass hands to its action when it decelerates onto the target. */
    public final DecelerateInterpolator lIlI1l = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;

    public he1(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Milliseconds per pixel: 25 per inch of the screen's density. */
    public float Il1IlI(DisplayMetrics metrics) {
        return 25.0F / metrics.densityDpi;
    }

    /** Horizontal distance that brings the view into sight; the base asks for none. */
    public int IlI1lI(View view, int preference) {
        return 0;
    }

    /** Vertical distance that brings the view into sight; the base asks for none. */
    public int lI1IlI(View view, int preference) {
        return 0;
    }

    /** Milliseconds to scroll the given number of pixels at the speed of Il1IlI. */
    public int l1IlIl(int distance) {
        return (int) Math.ceil(Math.abs(distance) * Il1IlI(this.displayMetrics));
    }

    /** Direction toward the position; the base knows none. */
    public PointF IlIl1l(int position) {
        return null;
    }

    /** Called once the target view is found; the base leaves the action as it is. */
    public void I1lIlI(View view, ScrollState state, ScrollAction action) {
    }
}
