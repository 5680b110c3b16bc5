/*
 * LinearLayout layout params extended with three per-child fields: an AppBarLayout scroll effect,
 * an interpolator and an int. Every constructor only forwards to the superclass, so these fields
 * start as null, null and 0 until assigned directly.
 */
package app.core;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.view.animation.Interpolator;
import android.widget.LinearLayout;

import com.google.android.material.appbar.AppBarLayout;

public final class ExtendedLayoutParams extends  LinearLayout.LayoutParams {
    public AppBarLayout.ChildScrollEffect rowInfo;
    public Interpolator interpolator;
    public int sortOrder;

    /**
     * Width and height follow ViewGroup.LayoutParams conventions, so MATCH_PARENT and WRAP_CONTENT
     * are accepted.
     */
    public ExtendedLayoutParams(int i, int i2) {
        super(i, i2);
    }

    public ExtendedLayoutParams(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public ExtendedLayoutParams(ViewGroup.LayoutParams layoutParams) {
        super(layoutParams);
    }

    public ExtendedLayoutParams(ViewGroup.MarginLayoutParams marginLayoutParams) {
        super(marginLayoutParams);
    }

    public ExtendedLayoutParams( LinearLayout.LayoutParams layoutParams) {
        super(layoutParams);
    }
}
