/*
 * Margin layout params with extra per-child fields (column and row span, weight, an expanded flag)
 * for a parent layout to read; the constructors only forward to MarginLayoutParams, so these
 * fields start at zero or false.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public final class FlexLayoutParams extends ViewGroup.MarginLayoutParams {
    public int columnSpan;
    public boolean expanded;
    public int rowSpan;
    public float weight;

    public FlexLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public FlexLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public FlexLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public FlexLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }
}
