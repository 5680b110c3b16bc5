/*
 * Holds a view's initial position and moves the view so its top sits targetTop pixels below
 * initialTop and its left edge returns to initialLeft.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class ViewOffsetUpdater {
    public int targetTop;
    public final View view;
    public int initialTop = 0;
    public int initialLeft = 0;

    public ViewOffsetUpdater(View view) {
        this.view = view;
    }

    public final void applyOffsets() {
        View view = this.view;
        // The offset is the distance still to move. For example, with initialTop 10, targetTop 5
        // and a current top of 20, the offset is 5 - (20 - 10) = -5, so the top becomes 15.
        int currentOffset = this.targetTop - (view.getTop() - this.initialTop);
        WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
        view.offsetTopAndBottom(currentOffset);
        view.offsetLeftAndRight(0 - (view.getLeft() - this.initialLeft));
    }
}
