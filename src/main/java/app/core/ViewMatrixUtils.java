/*
 * Builds the matrix that maps a view's local coordinates into those of one of its ancestors by
 * walking up the parent chain.
 */
package app.core;

import android.graphics.Matrix;
import android.view.View;
import android.view.ViewParent;

public abstract class ViewMatrixUtils {

    public static final ThreadLocal scratchLocal = new ThreadLocal();

    public static final ThreadLocal secondaryScratchLocal = new ThreadLocal();

    /**
     * Recursion reaches the outermost level first, so each inner level's scroll, offset and own
     * transform are pre-applied after it. For example, view2 at (10,20) inside P at (100,0) with
     * scrollY 5, where P's parent is the ancestor, maps local (0,0) to (110,15).
     */
    public static void computeTransformToAncestor(ViewParent view, View view2, Matrix matrix) {
        ViewParent viewParentParent = view2.getParent();
        // Stops at the ancestor or at the first parent that is not a View, so the ancestor's own
        // scroll and position are never included.
        if ((viewParentParent instanceof View) && viewParentParent != view) {
            View view3 = (View) viewParentParent;
            computeTransformToAncestor(view, view3, matrix);
            matrix.preTranslate(-view3.getScrollX(), -view3.getScrollY());
        }
        matrix.preTranslate(view2.getLeft(), view2.getTop());
        // The view's own transform, such as scale or rotation, is added only when it is not the
        // identity.
        if (!view2.getMatrix().isIdentity()) {
            matrix.preConcat(view2.getMatrix());
        }
    }


}
