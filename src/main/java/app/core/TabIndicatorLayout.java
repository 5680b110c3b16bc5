/*
 * Lays out a TabLayout's tab views in a row and paints the selected-tab indicator drawable behind
 * them. It shares its state with the owning TabLayout: indicatorPosition, the indicator drawable
 * and its bounds, gravity and mode. Horizontal bounds are set by jumpIndicatorTo or by an animator
 * running from 0 to 1, and vertical bounds are set in draw according to the indicator gravity.
 * onLayout either re-targets a running animation or snaps the indicator to its position. onMeasure
 * can give every tab the same width, or switch the layout's tabGravity to 0 when equal widths do
 * not fit.
 */
package app.core;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;

import com.google.android.material.tabs.TabLayout;

import java.util.WeakHashMap;

public final class TabIndicatorLayout extends LinearLayout {
    /**
     * Null until the first animated move; the re-target path in animateIndicatorTo relies on it
     * being non-null.
     */
    public ValueAnimator indicatorAnimator;
    public static final int STATE_IDLE = 0;

    /**
     * Owner whose fields this view reads and writes directly instead of keeping copies.
     */
    public final TabLayout tabLayout;

    public TabIndicatorLayout(final TabLayout tabLayout, Context context) {
        super(context);
        this.tabLayout = tabLayout;
        // A ViewGroup skips its own drawing by default; without this call the overridden draw
        // would not run and no indicator would appear.
        setWillNotDraw(false);
    }

    /**
     * Animates the indicator to the specified position.
     * @param position Position to animate the indicator to.
     * @param duration Duration of the animation.
     */
    public final void animateIndicatorTo(final int position, int duration, final boolean targetPositionAnimation) {
        final View nextView;
        TabLayout tabLayout = this.tabLayout;
        // Calling again for the position already set does nothing, so repeated layout passes don't
        // restart the animation.
        if (tabLayout.indicatorPosition == position) {
            return;
        }
        // Starts from the child at the selected tab, not from the child at the old
        // indicatorPosition.
        final View currentView = this.getChildAt(tabLayout.getSelectedTabPosition());
        int nextPosition = position;
        nextView = this.getChildAt(nextPosition);
        // With no child at that index, for example an index past the last tab, the indicator snaps
        // to the selected tab instead.
        if (nextView == null) {
            jumpIndicatorTo(tabLayout.getSelectedTabPosition());
            return;
        }
        // Set before animating, so the early return above already sees the target while the
        // animation runs.
        tabLayout.indicatorPosition = nextPosition;
        FractionUpdateListener listener = new FractionUpdateListener(this, currentView, nextView);
        // When true, a new 0 to 1 animator is built with the given duration. When false, the
        // running animator keeps its timing and only its listener is replaced, so it continues
        // toward nextView; duration is then unused, and onLayout passes -1 here.
        if (targetPositionAnimation) {
            // Create the animator
            ValueAnimator animator = this.indicatorAnimator = new ValueAnimator();
            animator.setInterpolator(tabLayout.tabIndicatorTimeInterpolator);
            animator.setDuration(duration);
            animator.setFloatValues(0.0F, 1.0F);
            animator.addUpdateListener(listener);
            animator.start();
        } else {
            this.indicatorAnimator.removeAllUpdateListeners();
            this.indicatorAnimator.addUpdateListener(listener);
        }
    }

    public final void jumpIndicatorTo(int position) {
        ObjectPool tabPool = TabLayout.tabPool;
        TabLayout tabLayout = this.tabLayout;
        tabLayout.getClass();
        View tab = this.getChildAt(position);
        IndicatorInterpolator indicatorInterpolator = tabLayout.tabIndicatorInterpolator;
        Drawable indicator = tabLayout.tabSelectedIndicator;
        indicatorInterpolator.getClass();
        // Only the horizontal extent comes from the tab's rectangle; top and bottom are kept, and
        // draw sets them later.
        RectF tabRect = IndicatorInterpolator.getTabRect(tabLayout, tab);
        indicator.setBounds((int) tabRect.left, indicator.getBounds().top, (int) tabRect.right, indicator.getBounds().bottom);
        tabLayout.indicatorPosition = position;
    }

    public final void setIndicatorHeight(int height) {
        Rect bounds = this.tabLayout.tabSelectedIndicator.getBounds();
        // The top is set to 0 and the bottom to height; draw then moves the box vertically
        // according to gravity, keeping its height.
        this.tabLayout.tabSelectedIndicator.setBounds(bounds.left, 0, bounds.right, height);
        this.requestLayout();
    }

    @Override
    public final void draw(Canvas canvas) {
        TabLayout tabLayout = this.tabLayout;
        int indicatorOffsetTop;
        // A height below zero, meaning top is below bottom, falls back to the drawable's intrinsic
        // height.
        int indicatorHeight = tabLayout.tabSelectedIndicator.getBounds().height();
        if (indicatorHeight < 0) {
            indicatorHeight = tabLayout.tabSelectedIndicator.getIntrinsicHeight();
        }
        // Turns gravity into a top and bottom. For a 48 px view and a 3 px indicator: 0 gives 45
        // to 48, 1 gives 22 to 25, 2 gives 0 to 3, 3 gives 0 to 48, and any other value gives 0 to
        // 0, an empty box.
        switch (tabLayout.tabIndicatorGravity) {
            case 0:
                indicatorOffsetTop = this.getHeight() - indicatorHeight;
                indicatorHeight = this.getHeight();
                break;
            case 1:
                indicatorOffsetTop = (this.getHeight() - indicatorHeight) / 2;
                indicatorHeight = (this.getHeight() + indicatorHeight) / 2;
                break;
            case 2:
                indicatorOffsetTop = 0;
                break;
            case 3:
                indicatorOffsetTop = 0;
                indicatorHeight = this.getHeight();
                break;
            default:
                indicatorOffsetTop = 0;
                indicatorHeight = indicatorOffsetTop;
        }
        // A width of 0 or less, such as the -1 to -1 bounds set by updateIndicatorPosition, means
        // nothing is drawn.
        if (tabLayout.tabSelectedIndicator.getBounds().width() > 0) {
            Rect bounds = tabLayout.tabSelectedIndicator.getBounds();
            tabLayout.tabSelectedIndicator.setBounds(bounds.left, indicatorOffsetTop, bounds.right, indicatorHeight);
            tabLayout.tabSelectedIndicator.draw(canvas);
        }
        // The indicator is drawn before the children, so the tab views paint over it.
        super.draw(canvas);
    }

    public final void updateIndicatorPosition(View selectedTitle, View nextTitle, float fraction) {
        // A selected title that is missing or not yet measured would give meaningless bounds, so
        // the indicator is hidden by setting left and right to -1.
        if (selectedTitle != null && selectedTitle.getWidth() > 0) {
            TabLayout tabLayout = this.tabLayout;
            tabLayout.tabIndicatorInterpolator.animateIndicatorBounds(tabLayout, selectedTitle, nextTitle, fraction, tabLayout.tabSelectedIndicator);
        } else {
            TabLayout tabLayout = this.tabLayout;
            Drawable indicator = tabLayout.tabSelectedIndicator;
            indicator.setBounds(-1, indicator.getBounds().top, -1, tabLayout.tabSelectedIndicator.getBounds().bottom);
        }
        WeakHashMap map = ViewSupport.viewPropertyAnimators;
        // Schedules a redraw on the next animation frame, so draw picks up the new bounds.
        ViewAccessibilityHelper.postInvalidateOnAnimation(this);
    }

    @Override
    public final void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        ValueAnimator animator = this.indicatorAnimator;
        TabLayout tabLayout = this.tabLayout;
        // During a running animation the selected tab becomes the new target without restarting.
        // Otherwise an unset position (-1) is first taken from the selected tab, and the indicator
        // then snaps there.
        if (animator != null && animator.isRunning()) {
            animateIndicatorTo(tabLayout.getSelectedTabPosition(), -1, false);
        } else {
            if (tabLayout.indicatorPosition == -1) {
                tabLayout.indicatorPosition = tabLayout.getSelectedTabPosition();
            }
            jumpIndicatorTo(tabLayout.indicatorPosition);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        boolean remeasure = false;
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        // 1073741824 is MeasureSpec.EXACTLY; the tab widths are only adjusted when this view's
        // width is fixed.
        if (View.MeasureSpec.getMode(widthMeasureSpec) != 1073741824) {
            return;
        }
        TabLayout tabLayout = this.tabLayout;
        // Applies only for tabGravity 1 or mode 2; other settings keep the widths from the first
        // measure pass.
        if (tabLayout.tabGravity == 1 || tabLayout.mode == 2) {
            int tabItemCount = this.getChildCount();
            int largestTabWidth = 0;
            int i;
            for (i = 0; i < tabItemCount; ++i) {
                View child = this.getChildAt(i);
                // Visibility 0 is View.VISIBLE, so hidden or gone tabs don't count toward the
                // largest width.
                if (child.getVisibility() == 0) {
                    largestTabWidth = Math.max(largestTabWidth, child.getMeasuredWidth());
                }
            }
            if (largestTabWidth <= 0) {
                return;
            }
            int gutter = (int) DisplayUnits.dpToPx(this.getContext(), 16);
            // Equal widths are used when they fit inside the width minus two 16 dp gutters. Three
            // tabs at most 100 px wide in a 400 px view at density 2 need 300 px of 336, so each
            // gets 100 px and weight 0. If they don't fit, tabGravity becomes 0 and the tab views
            // are rebuilt.
            if (largestTabWidth * tabItemCount <= this.getMeasuredWidth() - gutter * 2) {
                i = 0;
                while (i < tabItemCount) {
                    LinearLayout.LayoutParams lp = (LinearLayout.LayoutParams) this.getChildAt(i).getLayoutParams();
                    // Parameters that already match are left alone, so a stable layout doesn't
                    // trigger a second measure pass.
                    if (lp.width != largestTabWidth || lp.weight != 0.0F) {
                        lp.width = largestTabWidth;
                        lp.weight = 0.0F;
                        remeasure = true;
                    }
                    ++i;
                }
            } else {
                tabLayout.tabGravity = 0;
                tabLayout.updateTabViews(false);
                remeasure = true;
            }
            if (remeasure) {
                // Measures again so the changed layout params or tab views take effect in this
                // same pass.
                super.onMeasure(widthMeasureSpec, heightMeasureSpec);
            }
        }
    }

    @Override
    public final void onRtlPropertiesChanged(int layoutDirection) {
        super.onRtlPropertiesChanged(layoutDirection);
    }
}
