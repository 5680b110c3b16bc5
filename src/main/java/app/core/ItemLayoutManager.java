package app.core;

import android.graphics.Rect;
import android.view.View;

/**
 * Lays out the items of a list; width and height are the size it lays them out in.
 */
public abstract class ItemLayoutManager {
    public int width;
    public int height;

    public abstract int getPaddingLeft();

    public abstract int getPaddingTop();

    public abstract int getPaddingRight();

    public abstract int getPaddingBottom();

    public abstract void offsetChildrenHorizontal(int dx);

    public abstract void offsetChildrenVertical(int dy);

    /** Puts into out the child's bounds widened by its decorations and margins. */
    public void getDecoratedBoundsWithMargins(View view, Rect out) {
        ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
        Rect insets = params.decorInsets;
        out.set(view.getLeft() - insets.left - params.leftMargin, view.getTop() - insets.top - params.topMargin,
                view.getRight() + insets.right + params.rightMargin, view.getBottom() + insets.bottom + params.bottomMargin);
    }
}
