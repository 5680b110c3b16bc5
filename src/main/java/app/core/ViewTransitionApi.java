/*
 * Implements TransitionVisibilityCompat by calling the matching View methods directly, which are
 * public on View from API level 29, so each override is a one-line pass-through.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;

public final class ViewTransitionApi extends TransitionVisibilityCompat {
    @Override
    public final void setLeftTopRightBottom(View view, int left, int top, int right, int bottom) {
        // Sets all four bounds at once; width and height follow as right minus left and bottom
        // minus top.
        view.setLeftTopRightBottom(left, top, right, bottom);
    }

    @Override
    public final void setTransitionVisibility(View view, int visibility) {
        view.setTransitionVisibility(visibility);
    }

    @Override
    public final void transformMatrixToGlobal(View view, Matrix matrix) {
        view.transformMatrixToGlobal(matrix);
    }

    @Override
    public final void transformMatrixToLocal(View view, Matrix matrix) {
        view.transformMatrixToLocal(matrix);
    }

    @Override
    public final float getTransitionAlpha(View view) {
        return view.getTransitionAlpha();
    }

    @Override
    public final void setTransitionAlpha(View view, float f) {
        view.setTransitionAlpha(f);
    }
}
