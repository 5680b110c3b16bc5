/*
 * Runs one of two actions before each draw, chosen by kind, and always returns true so drawing
 * goes ahead. Kind 0 calls IlIl1I(0) on a CoordinatorLayout target. Any other kind notifies a
 * RotationHolder target only when its view's rotation has changed.
 */
package app.core;

import android.view.ViewTreeObserver;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class ViewPreDrawListener implements ViewTreeObserver.OnPreDrawListener {
    public final int kind;
    public final Object target;

    public ViewPreDrawListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final boolean onPreDraw() {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((CoordinatorLayout) target).IlIl1I(0);
                return true;
            default:
                RotationHolder rotationHolder = (RotationHolder) target;
                float rotation = rotationHolder.view.getRotation();
                // Example: with lastRotation 0 and the view at 90, it stores 90 and calls
                // onRotationChanged once; the next pass at 90 does nothing.
                if (rotationHolder.lastRotation != rotation) {
                    rotationHolder.lastRotation = rotation;
                    rotationHolder.onRotationChanged();
                }
                return true;
        }
    }
}
