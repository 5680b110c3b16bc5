/*
 * Coordinator layout behavior that sizes and places a scrolling child below the first AppBarLayout
 * it depends on. The measure hook I1IlIl gives a match- or wrap-height child the parent's height
 * plus the bar's scroll range. onLayoutChild2 then lays the child out from the bar's bottom and
 * shifts it up by getOffsetForView. childBounds and outBounds are scratch rectangles reused on
 * every layout pass, and overlapOffset records the gap left after each layout.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.graphics.Rect;
import android.view.View;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.search.SearchBar;

public abstract class AppBarAwareBehavior extends OffsetBehavior {
    public final Rect childBounds = new Rect();
    public final Rect outBounds = new Rect();
    /**
     * Distance from the child's gravity-placed top to the dependency's bottom, set by
     * onLayoutChild2; 0 when there is no dependency.
     */
    public int overlapOffset = 0;
    /**
     * Upper bound for getOffsetForView; while it is 0 the child is never shifted.
     */
    public int offsetRange;

    public AppBarAwareBehavior() {}

    @Override
    public final boolean I1IlIl(CoordinatorLayout parent, View child, int parentWidthMeasureSpec, int widthUsed, int parentHeightMeasureSpec) {
        int childLpHeight = child.getLayoutParams().height;
        // Only MATCH_PARENT (-1) and WRAP_CONTENT (-2) heights are handled; returning false leaves
        // measuring to the default path.
        if (childLpHeight != -1 && childLpHeight != -2) {
            return false;
        }
        AppBarLayout dependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(parent.getDependencies(child));
        if (dependency == null) {
            return false;
        }
        // Despite the variable name, this is the size of the height spec. A size of 0 (e.g. an
        // UNSPECIFIED spec) falls back to the parent's current height.
        int parentWidthSize = View.MeasureSpec.getSize(parentHeightMeasureSpec);
        if (parentWidthSize > 0) {
            if (ViewAccessibilityHelper.isRtl(dependency)) {
                WindowInsetsCompat insets = parent.getLastWindowInsets();
                if (insets != null) {
                    parentWidthSize += insets.getSystemWindowInsetTop() + insets.getSystemWindowInsetBottom();
                }
            }
        } else {
            parentWidthSize = parent.getHeight();
        }
        // Adds the bar's scroll range so the child can fill the space the bar frees when it
        // collapses. Example: 1000 + 200 = 1200, minus a 300 px bar gives 900 for ordinary
        // subclasses.
        int availableHeight = parentWidthSize + dependency.getTotalScrollRange();
        int dependencyHeight = dependency.getMeasuredHeight();
        // The SearchBar variant keeps the full height and is instead translated up by the bar's
        // height; the other subclasses reset any translation and lose that height.
        if (this instanceof SearchBar.ScrollingViewBehavior) {
            child.setTranslationY(-dependencyHeight);
        } else {
            child.setTranslationY(0.0F);
            availableHeight -= dependencyHeight;
        }
        // -1 measures EXACTLY. Otherwise the mode is Integer.MIN_VALUE, the bit pattern of
        // MeasureSpec.AT_MOST, so a wrap-height child gets at most availableHeight.
        int heightMeasureSpec = childLpHeight == -1 ? View.MeasureSpec.EXACTLY : Integer.MIN_VALUE;
        parent.I1lI1l(child, parentWidthMeasureSpec, widthUsed, View.MeasureSpec.makeMeasureSpec(availableHeight, heightMeasureSpec));
        return true;
    }

    /**
     * Only AppBarLayout views produce a non-zero shift; any other view gives ratio 0 and so offset
     * 0.
     */
    public final int getOffsetForView(View view) {
        float ratio;
        int i = this.offsetRange;
        if (i == 0) {
            return 0;
        }
        ratio = 0.0F;
        if (view instanceof AppBarLayout) {
            AppBarLayout abl = (AppBarLayout) view;
            int totalScrollRange = abl.getTotalScrollRange();
            int preScrollDown = abl.getDownNestedPreScrollRange();

            Behavior behavior = ((BehaviorParams) abl.getLayoutParams()).behavior;

            int offsetDelta = 0;
            if (behavior instanceof AppBarLayout.BaseBehavior) {
                // Behaviors that are not BaseBehavior contribute a delta of 0.
                offsetDelta = ((AppBarLayout.BaseBehavior) behavior).Il1III();
            }

            // When a down pre-scroll range exists and the scrolled total fits within it, the ratio
            // stays 0.
            if (preScrollDown != 0 && totalScrollRange + offsetDelta <= preScrollDown) {
                // no-op, already 0.0F
            } else {
                int downScrollRange = totalScrollRange - preScrollDown;
                if (downScrollRange != 0) {
                    // Example: total 300, pre-scroll 100, delta -50 gives 1 + (-50 / 200) = 0.75.
                    // With offsetRange 40 the result is 30, then clamped to 0..offsetRange.
                    ratio = 1.0F + ((float) offsetDelta / (float) downScrollRange);
                }
            }
        }
        return MiscUtils.clamp((int) (ratio * this.offsetRange), 0, this.offsetRange);
    }

    @Override
    public final void onLayoutChild2(CoordinatorLayout parent, View child, int layoutDirection) {
        View dependency = AppBarLayout.ScrollingViewBehavior.findFirstDependency(parent.getDependencies(child));
        if (dependency != null) {
            BehaviorParams lp = (BehaviorParams) child.getLayoutParams();
            Rect bounds = this.childBounds;
            int left = parent.getPaddingLeft() + lp.leftMargin;
            int top = dependency.getBottom() + lp.topMargin;
            int right = (parent.getWidth() - parent.getPaddingRight()) - lp.rightMargin;
            // The bottom is pushed down by the dependency's bottom, matching the extra height the
            // measure pass added.
            int bottom = (parent.getHeight() + dependency.getBottom()) - parent.getPaddingBottom() - lp.bottomMargin;
            bounds.set(left, top, right, bottom);

            WindowInsetsCompat insets = parent.getLastWindowInsets();
            if (insets != null) {
                // Horizontal system insets are only subtracted when ViewAccessibilityHelper.isRtl
                // is true for the parent and false for the child.
                if (ViewAccessibilityHelper.isRtl(parent) && !ViewAccessibilityHelper.isRtl(child)) {
                    bounds.left += insets.getSystemWindowInsetLeft();
                    bounds.right -= insets.getSystemWindowInsetRight();
                }
            }

            int gravity = lp.gravity;
            if (gravity == 0) {
                gravity = 8388659; // GravityCompat.START | GravityCompat.TOP
            }

            Rect outBounds = this.outBounds;
            GravityHelper.applyGravity(gravity, child.getMeasuredWidth(), child.getMeasuredHeight(), bounds, outBounds, layoutDirection);

            int offsetY = getOffsetForView(dependency);
            // The gravity-placed rectangle is moved up by the scroll-derived offset without
            // changing its height.
            child.layout(outBounds.left, outBounds.top - offsetY, outBounds.right, outBounds.bottom - offsetY);
            this.overlapOffset = outBounds.top - dependency.getBottom();
        } else {
            parent.onLayoutChild(child, layoutDirection);
            this.overlapOffset = 0;
        }
    }

    /**
     * The int argument is ignored; the superclass always receives 0.
     */
    public AppBarAwareBehavior(int i) {
        super(0);
    }
}
