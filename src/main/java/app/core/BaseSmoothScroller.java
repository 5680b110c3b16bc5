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
public class BaseSmoothScroller {
    /** The interpolator a subclass hands to its action when it decelerates onto the target. */
    public final DecelerateInterpolator decelerateInterpolator = new DecelerateInterpolator();
    public final DisplayMetrics displayMetrics;

    public BaseSmoothScroller(Context context) {
        this.displayMetrics = context.getResources().getDisplayMetrics();
    }

    /** Milliseconds per pixel: 25 per inch of the screen's density. */
    public float calculateSpeedPerPixel(DisplayMetrics metrics) {
        return 25.0F / metrics.densityDpi;
    }

    /** Horizontal distance that brings the view into sight; the base asks for none. */
    public int calculateDxToMakeVisible(View view, int preference) {
        return 0;
    }

    /** Vertical distance that brings the view into sight; the base asks for none. */
    public int calculateDyToMakeVisible(View view, int preference) {
        return 0;
    }

    /** Milliseconds to scroll the given number of pixels at the speed of calculateSpeedPerPixel. */
    public int calculateTimeForScrolling(int distance) {
        return (int) Math.ceil(Math.abs(distance) * calculateSpeedPerPixel(this.displayMetrics));
    }

    /** Direction toward the position; the base knows none. */
    public PointF computeScrollVectorForPosition(int position) {
        return null;
    }

    /** Called once the target view is found; the base leaves the action as it is. */
    public void onTargetFound(View view, ScrollState state, ScrollAction action) {
    }
}
