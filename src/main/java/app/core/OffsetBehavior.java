/*
 * Lays out a CoordinatorLayout child normally and then shifts it by a top offset through a
 * ViewOffsetUpdater that is created on the first layout. A non-zero pendingOffset is applied once
 * the view's base position is recorded, and then cleared.
 */
package app.core;

import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public abstract class OffsetBehavior extends CoordinatorLayout.Behavior {
    public ViewOffsetUpdater offsetHelper;
    /**
     * Zero means no offset is waiting for the next layout.
     */
    public int pendingOffset = 0;

    public OffsetBehavior() {
    }

    public final int getOffset() {
        ViewOffsetUpdater viewOffsetHelper = this.offsetHelper;
        if (viewOffsetHelper != null) {
            // Before the first layout no helper exists, so the offset reads as 0.
            return viewOffsetHelper.targetTop;
        }
        return 0;
    }

    @Override
    public boolean onLayoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        layoutChild(coordinatorLayout, view, i);
        if (this.offsetHelper == null) {
            this.offsetHelper = new ViewOffsetUpdater(view);
        }
        ViewOffsetUpdater viewOffsetHelper = this.offsetHelper;
        View view2 = viewOffsetHelper.view;
        // The base position is read again on every layout because the parent may have moved the
        // view, and offsets apply relative to it.
        viewOffsetHelper.initialTop = view2.getTop();
        viewOffsetHelper.initialLeft = view2.getLeft();
        this.offsetHelper.applyOffsets();
        int i2 = this.pendingOffset;
        if (i2 != 0) {
            ViewOffsetUpdater viewOffsetHelper2 = this.offsetHelper;
            if (viewOffsetHelper2.targetTop != i2) {
                viewOffsetHelper2.targetTop = i2;
                viewOffsetHelper2.applyOffsets();
            }
            // Cleared so the pending value is applied only once.
            this.pendingOffset = 0;
        }
        return true;
    }

    public void layoutChild(CoordinatorLayout coordinatorLayout, View view, int i) {
        coordinatorLayout.onLayoutChild(view, i);
    }

    public OffsetBehavior(int i) {
    }
}
