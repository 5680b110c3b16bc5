/*
 * Draws a filled rounded rectangle whose color follows a ColorStateList, with optional tinting
 * through a PorterDuff filter. Bounds changes flow through updateBounds into a float rect for
 * drawing and an int rect for the outline, both optionally shrunk by shadow padding. State changes
 * re-pick the fill color and rebuild the tint filter, and draw applies that filter only while no
 * other color filter is set.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Outline;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

public final class RoundedRectDrawable extends Drawable {
    public float radius;
    public final Rect boundsI;
    public ColorStateList background;
    public float padding;
    public final Paint paint;
    public ColorStateList tintList;
    public PorterDuff.Mode tintMode;
    public PorterDuffColorFilter tintFilter;
    /**
     * When true, updateBounds shrinks both rects by ShadowPaddingCalculator values derived from
     * padding, radius and insetForRadius.
     */
    public boolean insetForPadding = false;
    public final RectF boundsF;
    public boolean insetForRadius;

    public RoundedRectDrawable(float f, ColorStateList colorStateList) {
        this.radius = f;
        // Flags 5 are ANTI_ALIAS_FLAG (1) plus DITHER_FLAG (4).
        Paint paint = new Paint(5);
        this.paint = paint;
        // A null list becomes a single fully transparent color, so the constructor never stores
        // null in background.
        if (colorStateList == null) {
            colorStateList = ColorStateList.valueOf(0);
        }
        this.background = colorStateList;
        paint.setColor(colorStateList.getColorForState(getState(), this.background.getDefaultColor()));
        this.boundsF = new RectF();
        this.boundsI = new Rect();
        this.tintMode = PorterDuff.Mode.SRC_IN;
        this.insetForRadius = true;
    }

    public final PorterDuffColorFilter createTintFilter(ColorStateList colorStateList, PorterDuff.Mode mode) {
        if (colorStateList == null || mode == null) {
            return null;
        }
        return new PorterDuffColorFilter(colorStateList.getColorForState(getState(), 0), mode);
    }

    @Override // android.graphics.drawable.Drawable
    public final void draw(Canvas canvas) {
        Paint paint = this.paint;
        boolean z = true;
        // The tint is skipped when a filter was already set through setColorFilter, so that filter
        // wins over the tint; otherwise the tint is set only for this one draw and cleared after.
        if (this.tintFilter == null || paint.getColorFilter() != null) {
            z = false;
        } else {
            paint.setColorFilter(this.tintFilter);
        }
        RectF rectF = this.boundsF;
        float f = this.radius;
        canvas.drawRoundRect(rectF, f, f, paint);
        if (z) {
            paint.setColorFilter(null);
        }
    }

    @Override // android.graphics.drawable.Drawable
    public final int getOpacity() {
        // -3 is PixelFormat.TRANSLUCENT; the area outside the rounded corners stays transparent.
        return -3;
    }

    @Override // android.graphics.drawable.Drawable
    public final void getOutline(Outline outline) {
        // Uses the int rect, which matches the drawn area when no padding inset applies and the
        // rounded-up inset otherwise.
        outline.setRoundRect(this.boundsI, this.radius);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean isStateful() {
        ColorStateList colorStateList = this.tintList;
        ColorStateList colorStateList2 = this.background;
        return (colorStateList != null && colorStateList.isStateful()) || ((colorStateList2 != null && colorStateList2.isStateful()) || super.isStateful());
    }

    @Override // android.graphics.drawable.Drawable
    public final void onBoundsChange(Rect rect) {
        super.onBoundsChange(rect);
        updateBounds(rect);
    }

    @Override // android.graphics.drawable.Drawable
    public final boolean onStateChange(int[] iArr) {
        boolean z;
        ColorStateList colorStateList = this.background;
        // Falls back to the default color when no entry matches the new state.
        int colorForState = colorStateList.getColorForState(iArr, colorStateList.getDefaultColor());
        Paint paint = this.paint;
        if (colorForState != paint.getColor()) {
            paint.setColor(colorForState);
            z = true;
        } else {
            z = false;
        }
        ColorStateList colorStateList2 = this.tintList;
        if (colorStateList2 == null) {
            return z;
        }
        PorterDuff.Mode mode = this.tintMode;
        if (mode == null) {
            return z;
        }
        // With a tint list and mode present the filter is rebuilt and true is returned, forcing a
        // redraw even if the tint color is unchanged.
        this.tintFilter = createTintFilter(colorStateList2, mode);
        return true;
    }

    @Override // android.graphics.drawable.Drawable
    public final void setAlpha(int i) {
        this.paint.setAlpha(i);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setColorFilter(ColorFilter colorFilter) {
        this.paint.setColorFilter(colorFilter);
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintList(ColorStateList colorStateList) {
        this.tintList = colorStateList;
        this.tintFilter = createTintFilter(colorStateList, this.tintMode);
        invalidateSelf();
    }

    @Override // android.graphics.drawable.Drawable
    public final void setTintMode(PorterDuff.Mode mode) {
        this.tintMode = mode;
        this.tintFilter = createTintFilter(this.tintList, mode);
        invalidateSelf();
    }

    /**
     * A null rect means the current getBounds is used.
     */
    public final void updateBounds(Rect rect) {
        if (rect == null) {
            rect = getBounds();
        }
        this.boundsF.set(rect.left, rect.top, rect.right, rect.bottom);
        Rect rect2 = this.boundsI;
        rect2.set(rect);
        if (this.insetForPadding) {
            float verticalPadding = ShadowPaddingCalculator.verticalPadding(this.padding, this.radius, this.insetForRadius);
            // Insets are rounded up: a horizontal padding of 2.3 takes 3 px off the left and right
            // each, and boundsF is then replaced by the inset int rect.
            rect2.inset((int) Math.ceil(ShadowPaddingCalculator.horizontalPadding(this.padding, this.radius, this.insetForRadius)), (int) Math.ceil(verticalPadding));
            this.boundsF.set(rect2);
        }
    }
}
