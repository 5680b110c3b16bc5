/*
 * Defines the callback contract for a view-drag helper. Subclasses must decide capture, clamp
 * positions on both axes, and handle state, position and release events. The other hooks default
 * to no-ops, and both range queries return 0.
 */
package app.core;

import android.view.View;

public abstract class ViewDragCallback {
    public abstract int clampHorizontal(View child, int left);

    public abstract int clampVertical(View child, int top);

    public int getMaxDragDistance() {
        return 0;
    }

    /**
     * Returns 0 for every child unless overridden; subclasses that allow dragging supply their own
     * range.
     */
    public int getViewDragRange(View child) {
        return 0;
    }

    public abstract void onStateChanged(int state);

    public abstract void onViewPositionChanged(View changedView, int left, int top);

    public abstract void onViewReleased(View releasedChild, float xvel, float yvel);

    public abstract boolean tryCaptureView(View view, int pointerId);

    public void onEdgeEvent(int i, int pointerId) {}

    public void onIdle() {}

    public void onViewCaptured(View capturedChild, int activePointerId) {}
}
