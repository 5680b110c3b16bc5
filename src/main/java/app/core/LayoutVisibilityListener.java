/*
 * Notifies a LayoutOwner after each layout pass of a view, but only while the stored view is
 * visible.
 */
package app.core;

import android.view.View;

public final class LayoutVisibilityListener implements View.OnLayoutChangeListener {
    public final LayoutOwner owner;
    public final View view;

    public LayoutVisibilityListener(LayoutOwner layoutOwner, View view) {
        this.owner = layoutOwner;
        this.view = view;
    }

    @Override
    public final void onLayoutChange(View view, int leftDelta, int topDelta, int rightDelta, int bottomDelta, int leftOffset, int topOffset, int rightOffset, int bottomOffset) {
        View view2 = this.view;
        // 0 is View.VISIBLE. The check uses the stored view rather than the view argument, and the
        // bounds arguments are ignored.
        if (view2.getVisibility() == 0) {
            this.owner.onViewVisible(view2);
        }
    }
}
