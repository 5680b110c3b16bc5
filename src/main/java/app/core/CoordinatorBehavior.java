/*
 * Base for CoordinatorLayout child behaviors. Subclasses override only the hooks they need. By
 * default every boolean hook returns false, which lets the layout fall back to its own handling,
 * and every void hook does nothing except onNestedScroll. onSaveInstanceState returns the
 * platform's empty saved state, so the layout always gets a non-null Parcelable to store.
 */
package app.core;

import android.graphics.Rect;
import android.os.Parcelable;
import android.view.MotionEvent;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class CoordinatorBehavior {
    public boolean layoutDependsOn(CoordinatorLayout coordinatorLayout, View view, View view2) {
        return false;
    }

    public boolean onInterceptTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onTouchEvent(CoordinatorLayout parent, View child, MotionEvent ev) {
        return false;
    }

    public boolean onStartNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i, int i2) {
        return false;
    }

    public void onStopNestedScroll(CoordinatorLayout coordinatorLayout, View view, View view2, int i) {
    }

    /**
     * Marks the scroll as consumed by adding i2 and i3 into slots 0 and 1. For example, consumed
     * {0,0} with i2=5 and i3=-3 becomes {5,-3}. iArr must have at least two slots, or this throws
     * ArrayIndexOutOfBoundsException.
     */
    public void onNestedScroll(CoordinatorLayout coordinatorLayout, View view, int i, int i2, int i3, int[] iArr) {
        iArr[0] = iArr[0] + i2;
        iArr[1] = iArr[1] + i3;
    }

    public void onDetachedFromWindow(CoordinatorLayout coordinatorLayout, View view) {
    }

    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        return false;
    }

    public void onAttachedToLayoutParams(CoordinatorLayout.LayoutParams params) {
    }

    public void onDetachedFromLayoutParams() {
    }

    public boolean onMeasureChild(CoordinatorLayout coordinatorLayout, View view, int parentWidthMeasureSpec, int i, int parentHeightMeasureSpec) {
        return false;
    }

    public boolean onRectChanged(View childView, Rect changedRect) {
        return false;
    }

    public void onNestedPreScroll(CoordinatorLayout coordinatorLayout, View child, View target, int dx, int dy, int[] consumed, int type) {
    }

    /**
     * Returning false here and in layoutDependsOn means that, by default, no child is treated as a
     * dependency of another.
     */
    public boolean dependsOnChild(View child, View dependencyCandidate) {
        return false;
    }

    public boolean onHasDependents(View view) {
        return false;
    }

    public boolean onRequestChildRectangleOnScreen(CoordinatorLayout coordinatorLayout, View child, Rect rectangle, boolean immediate) {
        return false;
    }

    /**
     * EMPTY_STATE is a non-null placeholder, so a behavior that keeps no state still gives the
     * layout something to save and hand back to onRestoreInstanceState.
     */
    public Parcelable onSaveInstanceState(View child) {
        return View.BaseSavedState.EMPTY_STATE;
    }

    public void onRestoreInstanceState(View view, Parcelable state) {
    }
}
