/*
 * Measures the Android View behind a ConstraintLayout solver widget and writes the outcome into a
 * ConfigFlags record. measure first turns the two behaviours in that record into measure specs. It
 * skips the view pass when cached sizes still fit. Otherwise it measures the view, clamps to the
 * widget's match-constraint bounds, applies the dimension ratio and re-measures with exact specs
 * if anything changed. The integer fields set by the first constructor supply the parent specs and
 * padding, and owner must be a ConstraintLayout for the optimization checks.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.core.LinearSystem;
import androidx.constraintlayout.core.widgets.ConstraintAnchor;
import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Optimizer;
import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.core.widgets.WidgetContainer;
import androidx.constraintlayout.widget.ConstraintLayout;

import java.lang.ref.WeakReference;

public final class WidgetMeasurer {
    public final Object widgetRef;
    public int leftMargin;
    public int topMargin;
    public int rightMargin;
    public int bottomMargin;
    public int baselineMargin;
    public int dimensionIndex;
    public final Object owner;

    public WidgetMeasurer(ConstraintChain chain, ConstraintWidget widget, LinearSystem system, int dimension) {
        owner = chain;
        widgetRef = new WeakReference<ConstraintWidget>(widget);
        leftMargin = system.getObjectVariableValue(widget.mLeft);
        topMargin = system.getObjectVariableValue(widget.mTop);
        rightMargin = system.getObjectVariableValue(widget.mRight);
        bottomMargin = system.getObjectVariableValue(widget.mBottom);
        baselineMargin = system.getObjectVariableValue(widget.mBaseline);
        dimensionIndex = dimension;
    }

    /**
     * Tells whether a size measured under specA still holds for specB. Identical specs match;
     * otherwise specB must be EXACTLY, specA must be AT_MOST or UNSPECIFIED, and currentSize must
     * equal specB's size. Example: specA AT_MOST 500 and specB EXACTLY 320 give true with
     * currentSize 320, but false with 300.
     */
    public static boolean isCompatibleSpec(int specA, int specB, int currentSize) {
        if (specA == specB) return true;
        int modeA = View.MeasureSpec.getMode(specA);
        int modeB = View.MeasureSpec.getMode(specB);
        int sizeB = View.MeasureSpec.getSize(specB);
        if (modeB != 0x40000000) return false;
        if (modeA == Integer.MIN_VALUE || modeA == 0) return currentSize == sizeB;
        return false;
    }

    public final void measure(ConstraintWidget widget, ConfigFlags result) {
        // A null widget leaves result untouched.
        if (widget == null) return;

        int visibility = widget.getVisibility();
        // GONE (8) widgets report zero width, height and baseline without being measured.
        if (visibility == 8) {
            result.indentSize = 0;
            result.tagSize = 0;
            result.retryCount = 0;
            return;
        }

        // Without a parent, the method returns and result keeps its prior values.
        if (widget.getParent() == null) return;

        int heightBehavior = result.depth;
        int widthBehavior = result.limit;
        int horizontalSize = result.offset;
        int verticalSize = result.maxDepth;
        // baselineMargin and dimensionIndex act as the parent specs below; rightMargin and
        // leftMargin + topMargin are the padding passed to getChildMeasureSpec.
        int horizontalMargins = rightMargin;
        int verticalMargins = leftMargin + topMargin;

        View view = (View) widget.getCompanionWidget();
        int widthSpec = 0;
        int heightSpec = 0;

        // Builds the width spec. Mode 0 gives EXACTLY the requested size, mode 1 wraps content
        // (-2), and mode 2 wraps but may switch to EXACTLY the widget's width. Mode 3 matches the
        // parent (-1), less the left and right anchor margins.
        switch (Preconditions2.resolveMode(heightBehavior)) {
            case 0:
                widthSpec = View.MeasureSpec.makeMeasureSpec(horizontalSize, 0x40000000);
                break;
            case 1:
                widthSpec = ViewGroup.getChildMeasureSpec(baselineMargin, horizontalMargins, -2);
                break;
            case 2:
                widthSpec = ViewGroup.getChildMeasureSpec(baselineMargin, horizontalMargins, -2);
                boolean widthMatchConstraint = widget.mMatchConstraintDefaultWidth == 1;
                int flag = result.minDepth;
                // The solver's width is forced when the flag is 2. When the flag is 1, it is
                // forced if the default width is not 1, if the heights already agree, or if the
                // widget is resolved horizontally.
                if (flag == 1 || flag == 2) {
                    boolean metadata = view.getMeasuredHeight() == widget.getHeight();
                    if (flag == 2
                            || !widthMatchConstraint
                            || widthMatchConstraint && metadata
                            || widget.isResolvedHorizontally()) {
                        widthSpec = View.MeasureSpec.makeMeasureSpec(widget.getWidth(), 0x40000000);
                    }
                }
                break;
            case 3:
                int anchor1 = baselineMargin;
                int anchor2 = 0;
                if (widget.mLeft != null) anchor2 = widget.mLeft.mMargin;

                ConstraintAnchor anchor2Other = widget.mRight;
                if (anchor2Other != null) anchor2 += anchor2Other.mMargin;

                widthSpec = ViewGroup.getChildMeasureSpec(anchor1, horizontalMargins + anchor2, -1);
                break;
            default:
                break;
        }

        // Same construction for the height spec, with dimensionIndex as parent spec and
        // verticalMargins as padding.
        switch (Preconditions2.resolveMode(widthBehavior)) {
            case 0:
                heightSpec = View.MeasureSpec.makeMeasureSpec(verticalSize, 0x40000000);
                break;
            case 1:
                heightSpec = ViewGroup.getChildMeasureSpec(dimensionIndex, verticalMargins, -2);
                break;
            case 2:
                heightSpec = ViewGroup.getChildMeasureSpec(dimensionIndex, verticalMargins, -2);
                boolean heightMatchConstraint = widget.mMatchConstraintDefaultHeight == 1;
                int flag2 = result.minDepth;
                if (flag2 == 1 || flag2 == 2) {
                    boolean metadata2 = view.getMeasuredWidth() == widget.getWidth();
                    if (flag2 == 2
                            || !heightMatchConstraint
                            || heightMatchConstraint && metadata2
                            || widget.isResolvedVertically()) {
                        heightSpec = View.MeasureSpec.makeMeasureSpec(widget.getHeight(), 0x40000000);
                    }
                }
                break;
            case 3:
                int anchor12 = dimensionIndex;
                int anchor22 = 0;
                if (widget.mLeft != null) anchor22 = widget.mTop.mMargin;

                ConstraintAnchor anchor2Other2 = widget.mRight;
                if (anchor2Other2 != null) anchor22 += widget.mBottom.mMargin;

                heightSpec = ViewGroup.getChildMeasureSpec(anchor12, verticalMargins + anchor22, -1);
                break;
            default:
                break;
        }

        ConstraintWidget parent = (WidgetContainer) widget.getParent();
        Object ctx = owner;

        // Cache shortcut, taken with optimization bit 256 set. It needs the view already at the
        // widget's size and strictly inside the parent, the same baseline, no pending request and
        // compatible specs. The stored size is then reported and view.measure is skipped.
        if (parent != null && Optimizer.enabled(((ConstraintLayout) ctx).getOptimizationLevel(), 256)
                && view.getMeasuredWidth() == widget.getWidth()
                && view.getMeasuredWidth() < parent.getWidth()
                && view.getMeasuredHeight() == widget.getHeight()
                && view.getMeasuredHeight() < parent.getHeight()
                && view.getBaseline() == widget.getBaselineDistance()
                && !widget.isMeasureRequested()
                && isCompatibleSpec(widget.getLastHorizontalMeasureSpec(), widthSpec, widget.getWidth())
                && isCompatibleSpec(widget.getLastVerticalMeasureSpec(), heightSpec, widget.getHeight())) {
            result.indentSize = widget.getWidth();
            result.tagSize = widget.getHeight();
            result.retryCount = widget.getBaselineDistance();
            return;
        }

        // widthWrap comes from heightBehavior and heightWrap from widthBehavior, the same pairing
        // the spec switches above use.
        boolean widthWrap = heightBehavior == 3;
        boolean heightWrap = widthBehavior == 3;
        boolean heightIsHorizUnspecified = widthBehavior == 4 || widthBehavior == 1;
        boolean widthIsHorizUnspecified = heightBehavior == 4 || heightBehavior == 1;
        boolean isHor = widthWrap && widget.mDimensionRatio > 0.0F;
        boolean isVert = heightWrap && widget.mDimensionRatio > 0.0F;

        if (view == null) return;

        ConstraintParams layoutParams = (ConstraintParams) view.getLayoutParams();
        int h0 = 0, w0 = 0, baseline = 0;
        int newHeight = 0;

        int flag = result.minDepth;
        boolean isFlagged = flag == 1 || flag == 2;
        // Measuring is skipped only when the flag is neither 1 nor 2, both wrap flags hold and
        // both default match-constraint modes are 0. Width, height and baseline then stay 0.
        boolean shouldMeasure = isFlagged || !widthWrap || widget.mMatchConstraintDefaultWidth != 0
                || !heightWrap || widget.mMatchConstraintDefaultHeight != 0;

        if (shouldMeasure) {
            // ReferencedViewHelper views paired with a VirtualLayout widget are measured through
            // applyToLayout.
            if (view instanceof ReferencedViewHelper && widget instanceof VirtualLayout) {
                VirtualLayout refWidget = (VirtualLayout) widget;
                ((ReferencedViewHelper) view).applyToLayout(refWidget, widthSpec, heightSpec);
            } else {
                view.measure(widthSpec, heightSpec);
            }

            // The recorded specs are what isCompatibleSpec compares against on the next pass.
            widget.setLastMeasureSpec(widthSpec, heightSpec);
            widget.setMeasureRequested(false);

            int measuredW = view.getMeasuredWidth();
            newHeight = view.getMeasuredHeight();
            baseline = view.getBaseline();
            // h0 carries width and w0 height; each is clamped only by bounds that are positive.
            // Example: a measured width of 40 with min 60 and max 0 gives h0 = 60.
            int minW = widget.mMatchConstraintMinWidth;
            h0 = measuredW;
            if (minW > 0) h0 = Math.max(minW, measuredW);
            int maxW = widget.mMatchConstraintMaxWidth;
            if (maxW > 0) h0 = Math.min(maxW, h0);
            int minH = widget.mMatchConstraintMinHeight;
            w0 = newHeight;
            if (minH > 0) w0 = Math.max(minH, newHeight);
            int maxH = widget.mMatchConstraintMaxHeight;
            if (maxH > 0) w0 = Math.min(maxH, w0);

            // Unless optimization bit 1 is set, a positive ratio derives one side from the other,
            // rounding half up. Example: w0 = 100 and ratio 1.5 give h0 = (int) 150.5 = 150, and
            // h0 = 150 gives w0 = (int) 100.5 = 100.
            if (!Optimizer.enabled(((ConstraintLayout) ctx).getOptimizationLevel(), 1)) {
                if (isHor && heightIsHorizUnspecified) {
                    h0 = (int) (w0 * widget.mDimensionRatio + 0.5F);
                } else if (isVert && widthIsHorizUnspecified) {
                    w0 = (int) (h0 / widget.mDimensionRatio + 0.5F);
                }
            }

            // Any clamp or ratio change triggers a second pass with EXACTLY specs on the changed
            // sides only. The view's new measurements then replace h0, w0 and baseline.
            if (measuredW != h0 || newHeight != w0) {
                if (measuredW != h0) {
                    widthSpec = View.MeasureSpec.makeMeasureSpec(h0, 0x40000000);
                }
                if (newHeight != w0) {
                    heightSpec = View.MeasureSpec.makeMeasureSpec(w0, 0x40000000);
                }
                view.measure(widthSpec, heightSpec);
                widget.setLastMeasureSpec(widthSpec, heightSpec);
                widget.setMeasureRequested(false);
                h0 = view.getMeasuredWidth();
                w0 = view.getMeasuredHeight();
                baseline = view.getBaseline();
            }
        }

        // A baseline of -1 means none; the widget's own baseline flag also turns enabled on.
        boolean widgetAdded = baseline != -1;
        // strict flags that the size differs from the requested offset and maxDepth, or that a
        // valid baseline moved.
        boolean alt = (h0 != result.offset || w0 != result.maxDepth);
        result.strict = alt;

        if (widget.getHasBaseline()) widgetAdded = true;
        if (widgetAdded && baseline != -1 && widget.getBaselineDistance() != baseline) {
            result.strict = true;
        }

        result.indentSize = h0;
        result.tagSize = w0;
        result.enabled = widgetAdded;
        result.retryCount = baseline;
    }

    /**
     * Keeps the layout as owner and the other layout in widgetRef; the integer fields stay 0.
     */
    public WidgetMeasurer(ConstraintLayout layout, ConstraintLayout other) {
        owner = layout;
        widgetRef = other;
    }
}
