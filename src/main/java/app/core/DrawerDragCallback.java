/*
 * Drag callback that lets a DrawerLayout drawer on one side (gravity 3 is left, 5 is right) be
 * captured, dragged horizontally and settled open or closed. tryCaptureView and onEdgeDragStarted
 * choose which drawer to capture. onViewPositionChanged turns the new left coordinate into a
 * visible fraction and stores it through setDrawerViewOffset. onViewReleased reads the fraction
 * back from the layout params' weight to pick where to settle. dragHelper must be assigned before
 * these callbacks run.
 */
package app.core;

import android.view.View;

import androidx.drawerlayout.widget.DrawerLayout;

public final class DrawerDragCallback extends ViewDragCallback {
    /**
     * Not set by the constructor. It must be assigned before onAccessibilityStateChanged,
     * onEdgeDragStarted or onViewReleased runs, or those calls throw NullPointerException.
     */
    public ViewCompatRunner dragHelper;

    public final DrawerLayout drawerLayout;

    public final DispatchRunnable3 closeRunnable;

    public final int gravity;

    public DrawerDragCallback(DrawerLayout drawerLayout, int i) {
        this.drawerLayout = drawerLayout;
        // Posted 160 ms after each drag state change.
        this.closeRunnable = new DispatchRunnable3(12, this);
        // Fixes which side this callback handles. tryCaptureView accepts only drawers with this
        // absolute gravity.
        this.gravity = i;
    }

    @Override
    public final void onAccessibilityStateChanged(int i) {
        // Passes the helper's currently captured view and the new state i to the layout.
        this.drawerLayout.IlI1II(this.dragHelper.capturedView, i);
    }

    @Override
    public final void onViewCaptured(View view, int i) {
        ((FlexLayoutParams) view.getLayoutParams()).expanded = false;
        DrawerLayout drawerLayout = this.drawerLayout;
        // Close the drawer on the opposite side.
        int otherGravity = 3;
        // Any gravity other than 3 maps to 3, so dragging the right drawer closes the left one.
        if (this.gravity == 3) {
            otherGravity = 5;
        }
        View otherDrawer = drawerLayout.findDrawerWithGravity(otherGravity);
        if (otherDrawer != null) {
            drawerLayout.closeDrawer(otherDrawer, true);
        }
    }

    @Override
    public final void onViewDragStateChanged() {
        // closeRunnable runs on the layout's thread 160 ms after each state change.
        this.drawerLayout.postDelayed(this.closeRunnable, 160L);
    }

    @Override
    public final void onEdgeDragStarted(int edgeFlags, int pointerId) {
        DrawerLayout drawerLayout = this.drawerLayout;
        View drawer;
        // Edge flag bit 1 picks the left drawer. Any other edge picks the gravity 5 drawer.
        if ((edgeFlags & 1) == 1) {
            drawer = drawerLayout.findDrawerWithGravity(3);
        } else {
            drawer = drawerLayout.findDrawerWithGravity(5);
        }
        // Captures only when getDrawerLockMode returns 0 for the drawer.
        if (drawer != null && drawerLayout.getDrawerLockMode(drawer) == 0) {
            this.dragHelper.captureChildView(drawer, pointerId);
        }
    }

    @Override
    public final void onViewReleased(View view, float f, float f2) {
        int left;
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        float offset = ((FlexLayoutParams) view.getLayoutParams()).weight;
        int childWidth = view.getWidth();
        // Settle open when flung toward the open side, or when more than half is shown and not flung.
        if (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            // For a drawer 300 wide, f = 0 with offset 0.6 settles at 0 (open), while offset 0.4
            // settles at −300 (closed).
            left = (!(f > 0.0f) && (f != 0.0f || !(offset > 0.5f))) ? -childWidth : 0;
        } else {
            int parentWidth = drawerLayout.getWidth();
            // With a parent 1080 wide and a drawer 300 wide, the open position is 780 and the
            // closed position is 1080.
            if (f < 0.0f || (f == 0.0f && offset > 0.5f)) {
                parentWidth -= childWidth;
            }
            left = parentWidth;
        }
        this.dragHelper.settleCapturedViewAt(left, view.getTop());
        drawerLayout.invalidate();
    }

    @Override
    public final int getViewDragRange(View view) {
        this.drawerLayout.getClass();
        if (DrawerLayout.isDrawerView(view)) {
            // The drawer's width is the full distance it can travel between closed and open.
            return view.getWidth();
        }
        // Views failing isDrawerView report a range of 0, so they get no horizontal drag range.
        return 0;
    }

    @Override
    public final int clampHorizontal(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        if (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3)) {
            // Keeps the left drawer's left edge within [−width, 0]. For width 300, i = −500
            // becomes −300 and i = 50 becomes 0.
            return Math.max(-view.getWidth(), Math.min(i, 0));
        }
        int width = drawerLayout.getWidth();
        // Keeps the right drawer's left edge within [parentWidth − width, parentWidth].
        return Math.max(width - view.getWidth(), Math.min(i, width));
    }

    @Override
    public final int clampVertical(View view, int i) {
        // Returning the current top pins the view vertically, so drags move it only sideways.
        return view.getTop();
    }

    @Override
    public final void onViewPositionChanged(View view, int i, int i2) {
        int width = view.getWidth();
        DrawerLayout drawerLayout = this.drawerLayout;
        // Left drawer: (i + width)/width, so i = −150 with width 300 gives 0.5. Right drawer:
        // (parentWidth − i)/width, so parent 1080 with i = 930 gives 0.5. The float branch makes
        // the whole division a float division.
        float visibleFraction = (drawerLayout.checkDrawerViewAbsoluteGravity(view, 3) ? (float) (i + width) : drawerLayout.getWidth() - i) / width;
        drawerLayout.setDrawerViewOffset(view, visibleFraction);
        // 4 is View.INVISIBLE and 0 is View.VISIBLE, so a fully closed drawer is hidden but still
        // keeps its layout space.
        view.setVisibility(visibleFraction == 0.0f ? 4 : 0);
        drawerLayout.invalidate();
    }

    @Override
    public final boolean tryCaptureView(View view, int i) {
        DrawerLayout drawerLayout = this.drawerLayout;
        drawerLayout.getClass();
        // All three must hold: the view is a drawer, it has this callback's gravity, and its lock
        // mode is 0.
        return DrawerLayout.isDrawerView(view) && drawerLayout.checkDrawerViewAbsoluteGravity(view, this.gravity) && drawerLayout.getDrawerLockMode(view) == 0;
    }
}
