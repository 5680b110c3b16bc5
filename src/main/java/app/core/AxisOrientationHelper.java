/*
 * Maps axis-neutral layout queries onto one axis of an ItemLayoutManager. The axis is fixed at
 * construction: orientation 0 uses left, right, width and horizontal padding, and any other value
 * uses top, bottom, height and vertical padding. Each method switches on orientation and either
 * reads the child view's position, its measured size, its ItemLayoutParams decor insets and
 * margins, or asks the layout manager directly. The two bounds methods write into the tmpRect
 * inherited from the base class, so a result must be read before the next such call on the same
 * helper.
 */
package app.core;

import android.graphics.Rect;
import android.view.View;

public final class AxisOrientationHelper extends BaseAxisHelper {
    // 0 = horizontal axis, anything else = vertical axis
    public final int orientation;

    public AxisOrientationHelper(ItemLayoutManager layoutManager, int i) {
        super(layoutManager);
        this.orientation = i;
    }

    @Override
    public final int getDecoratedStart(View view) {
        int i = this.orientation;
        switch (i) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Subtracts insets and margin from the view's left edge, e.g. left 100, inset 8,
                // margin 4 gives 88. Both casts read the same layout params object.
                return view.getLeft() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.left - params.leftMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return view.getTop() - ((ItemLayoutParams) view.getLayoutParams()).decorInsets.top - params2.topMargin;
        }
    }

    @Override
    public final int getDecoratedStartBounds(View view) {
        int i = this.orientation;
        Rect rect = this.tmpRect;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // Fills the shared tmpRect, which getDecoratedEndBounds also overwrites, so only
                // the returned int survives the call.
                layoutManager.getDecoratedBoundsWithMargins(view, rect);
                return rect.left;
            default:
                layoutManager.getDecoratedBoundsWithMargins(view, rect);
                return rect.top;
        }
    }

    @Override
    public final void offsetChildren(int i) {
        int i2 = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i2) {
            case 0:
                // Moves every child by i pixels along this axis only; the cross axis is left
                // unchanged.
                layoutManager.offsetChildrenHorizontal(i);
                return;
            default:
                layoutManager.offsetChildrenVertical(i);
                return;
        }
    }

    @Override
    public final int getDecoratedEnd(View view) {
        int i = this.orientation;
        switch (i) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                // Adds the right inset and margin past the view's right edge, e.g. right 200,
                // inset 8, margin 4 gives 212.
                return view.getRight() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.right + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                return view.getBottom() + ((ItemLayoutParams) view.getLayoutParams()).decorInsets.bottom + params2.bottomMargin;
        }
    }

    @Override
    public final int getStartAfterPadding() {
        int i = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                return layoutManager.getPaddingLeft();
            default:
                return layoutManager.getPaddingTop();
        }
    }

    @Override
    public final int getEndAfterPadding() {
        int i = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // Gives the coordinate where content must end, e.g. width 1080 with right padding
                // 16 gives 1064.
                return layoutManager.width - layoutManager.getPaddingRight();
            default:
                return layoutManager.height - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getDecoratedMeasurement(View view) {
        int i = this.orientation;
        switch (i) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                // Uses the measured width rather than the laid-out edges, so it is valid after
                // measuring and before layout; e.g. 300 + 8 + 8 + 4 + 4 = 324.
                return view.getMeasuredWidth() + rect.left + rect.right + params.leftMargin + params.rightMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredHeight() + rect2.top + rect2.bottom + params2.topMargin + params2.bottomMargin;
        }
    }

    // Measurement along the axis opposite to this helper's orientation
    public final int getDecoratedMeasurementInverse(View view) {
        int i = this.orientation;
        switch (i) {
            case 0:
                ItemLayoutParams params = (ItemLayoutParams) view.getLayoutParams();
                Rect rect = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                // A horizontal helper returns the decorated height here, the opposite of
                // getDecoratedMeasurement.
                return view.getMeasuredHeight() + rect.top + rect.bottom + params.topMargin + params.bottomMargin;
            default:
                ItemLayoutParams params2 = (ItemLayoutParams) view.getLayoutParams();
                Rect rect2 = ((ItemLayoutParams) view.getLayoutParams()).decorInsets;
                return view.getMeasuredWidth() + rect2.left + rect2.right + params2.leftMargin + params2.rightMargin;
        }
    }

    @Override
    public final int getTotalSpace() {
        int i = this.orientation;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // Equals getEndAfterPadding minus getStartAfterPadding, e.g. 1080 - 16 - 16 =
                // 1048.
                return (layoutManager.width - layoutManager.getPaddingLeft()) - layoutManager.getPaddingRight();
            default:
                return (layoutManager.height - layoutManager.getPaddingTop()) - layoutManager.getPaddingBottom();
        }
    }

    @Override
    public final int getDecoratedEndBounds(View view) {
        int i = this.orientation;
        Rect rect = this.tmpRect;
        ItemLayoutManager layoutManager = this.layoutManager;
        switch (i) {
            case 0:
                // Overwrites the same tmpRect as getDecoratedStartBounds.
                layoutManager.getDecoratedBoundsWithMargins(view, rect);
                return rect.right;
            default:
                layoutManager.getDecoratedBoundsWithMargins(view, rect);
                return rect.bottom;
        }
    }
}
