/*
 * Draws a SeekBar's tick marks. loadFromAttributes reads the thumb, the tick mark drawable and its
 * optional tint list and tint mode from the view's AppCompatSeekBar attributes. setTickMark
 * attaches the drawable to the view, and applyTickMarkTint mutates and tints it. drawTickMarks,
 * called from the view's drawing, stamps the one drawable at each step along the track.
 */
package app.core;

import android.content.res.ColorStateList;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.SeekBar;

import androidx.appcompat.widget.DrawableUtils;

import com.qaq.account.R;

/**
 * Tick marks of a SeekBar: reads the thumb, tick mark and its tint from the view's attributes,
 * tints the tick mark and draws one at every step of the bar.
 */
public final class SeekBarTintHelper {
    public final SeekBar view;
    public Drawable tickMark;
    public ColorStateList tickMarkTintList;
    public PorterDuff.Mode tickMarkTintMode;
    /**
     * Set only when the matching attribute is present, so applyTickMarkTint leaves the drawable's
     * own tint alone unless a tint or mode was given.
     */
    public boolean hasTickMarkTint;
    public boolean hasTickMarkTintMode;

    public SeekBarTintHelper(SeekBar view) {
        this.view = view;
    }

    public void loadFromAttributes(AttributeSet attrs, int defStyleAttr) {
        // The TypedArray must be recycled; the finally block does this even if reading an
        // attribute throws.
        TypedArray a = view.getContext().obtainStyledAttributes(attrs, R.styleable.AppCompatSeekBar, defStyleAttr, 0);
        try {
            Drawable thumb = a.getDrawable(R.styleable.AppCompatSeekBar_android_thumb);
            if (thumb != null) {
                view.setThumb(thumb);
            }
            setTickMark(a.getDrawable(R.styleable.AppCompatSeekBar_tickMark));
            if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTintMode)) {
                // parseTintMode falls back to the current tickMarkTintMode when the stored value
                // is not a known mode.
                tickMarkTintMode = DrawableUtils.parseTintMode(a.getInt(R.styleable.AppCompatSeekBar_tickMarkTintMode, -1), tickMarkTintMode);
                hasTickMarkTintMode = true;
            }
            if (a.hasValue(R.styleable.AppCompatSeekBar_tickMarkTint)) {
                tickMarkTintList = a.getColorStateList(R.styleable.AppCompatSeekBar_tickMarkTint);
                hasTickMarkTint = true;
            }
        } finally {
            a.recycle();
        }
        // setTickMark ran before the tint attributes were read, so the tint is applied again here
        // with them.
        applyTickMarkTint();
    }

    public void setTickMark(Drawable drawable) {
        if (tickMark != null) {
            // Detaching the old drawable stops it from invalidating this view after it is
            // replaced.
            tickMark.setCallback(null);
        }
        tickMark = drawable;
        if (drawable != null) {
            drawable.setCallback(view);
            drawable.setLayoutDirection(view.getLayoutDirection());
            if (drawable.isStateful()) {
                drawable.setState(view.getDrawableState());
            }
            applyTickMarkTint();
        }
        view.invalidate();
    }

    public void applyTickMarkTint() {
        if (tickMark != null && (hasTickMarkTint || hasTickMarkTintMode)) {
            // Mutating first keeps the tint off other drawables that share the same constant
            // state.
            tickMark = tickMark.mutate();
            if (hasTickMarkTint) {
                tickMark.setTintList(tickMarkTintList);
            }
            if (hasTickMarkTintMode) {
                tickMark.setTintMode(tickMarkTintMode);
            }
            if (tickMark.isStateful()) {
                tickMark.setState(view.getDrawableState());
            }
        }
    }

    /**
     * Draws the tick mark at each of the max + 1 positions, centred on the bar's vertical middle.
     */
    public void drawTickMarks(Canvas canvas) {
        if (tickMark == null) {
            return;
        }
        int count = view.getMax();
        // A max of 0 or 1 draws no ticks at all.
        if (count > 1) {
            int w = tickMark.getIntrinsicWidth();
            int h = tickMark.getIntrinsicHeight();
            // A negative intrinsic size means the drawable has none; the bounds then become a 2x2
            // box around the origin.
            int halfW = w >= 0 ? w / 2 : 1;
            int halfH = h >= 0 ? h / 2 : 1;
            tickMark.setBounds(-halfW, -halfH, halfW, halfH);
            // With a width of 500, padding of 25 on each side and max 10, the spacing is 450 / 10
            // = 45, so the 11 ticks fall at 0, 45, …, 450 from the left padding.
            float spacing = (view.getWidth() - view.getPaddingLeft() - view.getPaddingRight()) / (float) count;
            // Save and restore undo the per-tick translations, so drawing that follows is not
            // shifted.
            int saveCount = canvas.save();
            canvas.translate(view.getPaddingLeft(), view.getHeight() / 2);
            for (int i = 0; i <= count; i++) {
                tickMark.draw(canvas);
                canvas.translate(spacing, 0);
            }
            canvas.restoreToCount(saveCount);
        }
    }
}
