/*
 * Layout parameters that hold a child view's constraint settings. They use -1 for an unset id,
 * guide or circle value and Integer.MIN_VALUE for an unset gone start/end margin. validate works
 * out from width, height, the matchToWrap flags and the chain styles which axes have a fixed size.
 * If circleAngle, circleConstraintId or circleRadius is set, it also marks the params
 * circleConstrained and keeps a Guideline in circleHelper. resolveLayoutDirection then maps the
 * start/end-style fields onto the resolved left/right fields for the current direction. Its
 * right-to-left guideline branch reads circleConstrained, which validate sets, so that branch
 * takes effect only after validate has run.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

import androidx.constraintlayout.core.widgets.ConstraintWidget;
import androidx.constraintlayout.core.widgets.Guideline;

public final class ConstraintParams extends ViewGroup.MarginLayoutParams {
    public int baselineToBaseline;
    public int bottomToBottomId;
    public int bottomToTopId;
    public float circleAngle;
    public ConstraintWidget circleHelper;
    public int circleMode;
    public int circleRadius;
    public String dimensionRatioString;
    public int dimensionRatioSide;
    public int endToEndId;
    public int endToStartId;
    public int goneBottomMargin;
    public int goneEndMargin;
    public int goneLeftMargin;
    public int goneRightMargin;
    public int goneStartMargin;
    public int goneTopMargin;
    public float horizontalBias;
    public int horizontalChainStyle;
    public boolean horizontalDimensionFixed;
    public boolean horizontalDimensionBehavior;
    public float horizontalWeightValue;
    public int leftToLeftId;
    public int leftToRightId;
    public int matchMinHeight;
    public int matchMinWidth;
    public int matchMaxHeight;
    public int matchMaxWidth;
    public int resolvedStartMargin;
    public int endMargin;
    public int topMarginValue;
    public float verticalBias;
    public int verticalChainStyle;
    public boolean verticalDimensionFixed;
    public boolean verticalDimensionBehavior;
    public float verticalWeightValue;
    public int guideEnd;
    public int circleConstraintId;
    public boolean circleConstrained;
    public String dimensionRatio;
    public int rightToLeftId;
    public int rightToRightId;
    public float horizontalWeight;
    public float verticalWeight;
    public int guideBegin;
    public float resolvedHorizontalBias;
    public int topToBottomId;
    public int startToEndId;
    public float resolvedVerticalBias;
    public boolean isResolvedRtl;
    public float guidePercent;
    public int topToTopId;
    public int baselineMargin;
    public boolean verticalMatchToWrap;
    public int bottomMarginValue;
    public boolean horizontalMatchToWrap;
    public int startToStartId;

    public int resolvedEndToEnd;
    public int startToStartTarget;
    public int wrapBehaviorHorizontal;
    public int resolvedGoneRightMargin;
    public int resolvedGoneLeftMargin;
    public int resolvedLeftToRight;
    public int resolvedLeftToLeft;
    public int resolvedRightToLeft;
    public int resolvedRightToRight;
    public int startToEndTarget;
    public int resolvedStartToStart;

    /**
     * Recomputes circleConstrained and both dimensionFixed flags from scratch on each call. It may
     * also rewrite width, height, the chain styles and the matchToWrap flags.
     */
    public final void validate() {
        this.circleConstrained = false;
        this.horizontalDimensionFixed = true;
        this.verticalDimensionFixed = true;
        // width and height are captured before any rewrite, so the checks further down still see
        // the original sizes even after width is changed to -2.
        int i = this.width;
        // A wrap_content (-2) width with horizontalMatchToWrap set counts as not fixed. In that
        // case an unset chain style of 0 is raised to 1.
        if (i == -2 && this.horizontalMatchToWrap) {
            this.horizontalDimensionFixed = false;
            if (this.horizontalChainStyle == 0) {
                this.horizontalChainStyle = 1;
            }
        }
        int i2 = this.height;
        if (i2 == -2 && this.verticalMatchToWrap) {
            this.verticalDimensionFixed = false;
            if (this.verticalChainStyle == 0) {
                this.verticalChainStyle = 1;
            }
        }
        // A width of 0 or match_parent (-1) is never fixed. Worked case: width 0 with
        // horizontalChainStyle 1 becomes width -2 with horizontalMatchToWrap true. A second call
        // then takes the wrap branch above and gives the same flags.
        if (i == 0 || i == -1) {
            this.horizontalDimensionFixed = false;
            if (i == 0 && this.horizontalChainStyle == 1) {
                this.width = -2;
                this.horizontalMatchToWrap = true;
            }
        }
        if (i2 == 0 || i2 == -1) {
            this.verticalDimensionFixed = false;
            if (i2 == 0 && this.verticalChainStyle == 1) {
                this.height = -2;
                this.verticalMatchToWrap = true;
            }
        }
        // Any of these values set turns the view into a guide-driven widget.
        if (this.circleAngle != -1.0f || this.circleConstraintId != -1 || this.circleRadius != -1) {
            // A circle-constrained view reports both dimensions as fixed, overriding whatever the
            // size checks above decided.
            this.circleConstrained = true;
            this.horizontalDimensionFixed = true;
            this.verticalDimensionFixed = true;
            // An existing Guideline is reused. A new one is made only when circleHelper is null
            // or of another type. Its orientation is reapplied from circleMode on every call.
            if (!(this.circleHelper instanceof Guideline)) {
                this.circleHelper = new Guideline();
            }
            ((Guideline) this.circleHelper).setOrientation(this.circleMode);
        }
    }

    @Override
    public final void resolveLayoutDirection(int i) {
        // leftMargin and rightMargin are saved before super runs because the platform resolution
        // may overwrite them from start/end margins. The saved values are used at the end to put
        // back a positive margin that became zero or negative.
        int i2 = this.leftMargin;
        int i3 = this.rightMargin;
        super.resolveLayoutDirection(i);
        int layoutDirection = getLayoutDirection();
        int i4 = 0;
        // Direction 1 is View.LAYOUT_DIRECTION_RTL.
        boolean z = 1 == layoutDirection;
        this.resolvedRightToLeft = -1;
        this.resolvedRightToRight = -1;
        this.resolvedLeftToLeft = -1;
        this.resolvedLeftToRight = -1;
        this.resolvedGoneLeftMargin = this.goneLeftMargin;
        this.resolvedGoneRightMargin = this.goneRightMargin;
        this.resolvedHorizontalBias = this.horizontalBias;
        // The three circle-derived resolved fields start as plain copies of circleConstraintId,
        // circleRadius and circleAngle; only the right-to-left guideline branch below changes
        // them.
        this.resolvedStartToStart = this.circleConstraintId;
        this.resolvedEndToEnd = this.circleRadius;
        this.resolvedVerticalBias = this.circleAngle;
        // Map start/end constraints onto left/right according to the layout direction.
        if (z) {
            // Each start-side source goes to a right-side result and each end-side source to a
            // left-side result, and i4 records whether any mapping happened. On the right side,
            // startToStartTarget takes priority over rightToRightId.
            int i5 = this.startToStartTarget;
            if (i5 != -1) {
                this.resolvedRightToLeft = i5;
                i4 = 1;
            } else {
                int i6 = this.rightToRightId;
                if (i6 != -1) {
                    this.resolvedRightToRight = i6;
                    i4 = 1;
                }
            }
            int i7 = this.startToStartId;
            if (i7 != -1) {
                this.resolvedLeftToRight = i7;
                i4 = 1;
            }
            int i8 = this.rightToLeftId;
            if (i8 != -1) {
                this.resolvedLeftToLeft = i8;
                i4 = 1;
            }
            // The gone margins swap the same way: goneStartMargin feeds the right side and
            // goneEndMargin the left, each only when it is not Integer.MIN_VALUE.
            int i9 = this.goneStartMargin;
            if (i9 != Integer.MIN_VALUE) {
                this.resolvedGoneRightMargin = i9;
            }
            int i10 = this.goneEndMargin;
            if (i10 != Integer.MIN_VALUE) {
                this.resolvedGoneLeftMargin = i10;
            }
            // The bias is mirrored only when at least one constraint was mapped; for example,
            // horizontalBias 0.3 gives resolvedHorizontalBias 0.7.
            if (i4 != 0) {
                this.resolvedHorizontalBias = 1.0f - this.horizontalBias;
            }
            // The first set value among circleAngle, circleConstraintId and circleRadius wins, and
            // the other resolved circle fields are cleared. An angle of 0.25 becomes 0.75, a
            // circleConstraintId moves to resolvedEndToEnd, and a circleRadius moves to
            // resolvedStartToStart.
            if (this.circleConstrained && this.circleMode == 1 && this.isResolvedRtl) {
                float f = this.circleAngle;
                if (f != -1.0f) {
                    this.resolvedVerticalBias = 1.0f - f;
                    this.resolvedStartToStart = -1;
                    this.resolvedEndToEnd = -1;
                } else {
                    int i11 = this.circleConstraintId;
                    if (i11 != -1) {
                        this.resolvedEndToEnd = i11;
                        this.resolvedStartToStart = -1;
                        this.resolvedVerticalBias = -1.0f;
                    } else {
                        int i12 = this.circleRadius;
                        if (i12 != -1) {
                            this.resolvedStartToStart = i12;
                            this.resolvedEndToEnd = -1;
                            this.resolvedVerticalBias = -1.0f;
                        }
                    }
                }
            }
        } else {
            // Left-to-right maps the same four sources with no priority, since each one targets a
            // different resolved field; the bias is not mirrored here.
            int i13 = this.startToStartTarget;
            if (i13 != -1) {
                this.resolvedLeftToRight = i13;
            }
            int i14 = this.rightToRightId;
            if (i14 != -1) {
                this.resolvedLeftToLeft = i14;
            }
            int i15 = this.startToStartId;
            if (i15 != -1) {
                this.resolvedRightToLeft = i15;
            }
            int i16 = this.rightToLeftId;
            if (i16 != -1) {
                this.resolvedRightToRight = i16;
            }
            int i17 = this.goneStartMargin;
            if (i17 != Integer.MIN_VALUE) {
                this.resolvedGoneLeftMargin = i17;
            }
            int i18 = this.goneEndMargin;
            if (i18 != Integer.MIN_VALUE) {
                this.resolvedGoneRightMargin = i18;
            }
        }
        // Without start/end constraints, fall back to the explicit left/right ones and restore margins.
        if (this.startToStartId == -1 && this.rightToLeftId == -1 && this.rightToRightId == -1 && this.startToStartTarget == -1) {
            // startToEndTarget wins over guideEnd for the right side. The saved margin i3 is
            // restored only if the current rightMargin is not positive and i3 is. For example, i3
            // 16 with rightMargin 0 after super gives rightMargin 16.
            int i19 = this.startToEndTarget;
            if (i19 != -1) {
                this.resolvedRightToLeft = i19;
                if (this.rightMargin <= 0 && i3 > 0) {
                    this.rightMargin = i3;
                }
            } else {
                int i20 = this.guideEnd;
                if (i20 != -1) {
                    this.resolvedRightToRight = i20;
                    if (this.rightMargin <= 0 && i3 > 0) {
                        this.rightMargin = i3;
                    }
                }
            }
            // leftToLeftId wins over startToEndId; when it is set, the method returns without
            // reading startToEndId.
            int i21 = this.leftToLeftId;
            if (i21 != -1) {
                this.resolvedLeftToLeft = i21;
                if (this.leftMargin <= 0 && i2 > 0) {
                    this.leftMargin = i2;
                    return;
                }
                return;
            }
            int i22 = this.startToEndId;
            if (i22 != -1) {
                this.resolvedLeftToRight = i22;
                if (this.leftMargin <= 0 && i2 > 0) {
                    this.leftMargin = i2;
                }
            }
        }
    }

    public ConstraintParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ConstraintParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    /**
     * Only this constructor sets the unset markers. The other two leave these fields at 0, which
     * validate and resolveLayoutDirection treat as a set id, value or margin.
     */
    public ConstraintParams(int i, int i2) {
        super(i, i2);
        this.baselineToBaseline = -1;
        this.bottomToBottomId = -1;
        this.bottomToTopId = -1;
        this.endToEndId = -1;
        this.endToStartId = -1;
        this.leftToLeftId = -1;
        this.leftToRightId = -1;
        this.rightToLeftId = -1;
        this.rightToRightId = -1;
        this.topToBottomId = -1;
        this.topToTopId = -1;
        this.startToEndId = -1;
        this.startToStartId = -1;
        this.startToStartTarget = -1;
        this.startToEndTarget = -1;
        this.guideBegin = -1;
        this.guideEnd = -1;
        this.guidePercent = -1.0f;
        this.circleConstraintId = -1;
        this.circleRadius = -1;
        this.circleAngle = -1.0f;
        this.goneStartMargin = Integer.MIN_VALUE;
        this.goneEndMargin = Integer.MIN_VALUE;
    }
}
