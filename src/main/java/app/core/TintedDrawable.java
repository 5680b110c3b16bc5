package app.core;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.drawable.Drawable;

/**
 * The drawable a TintedDrawableState makes: it draws the state's cached bitmap with the state's
 * paint, and gives back that state as its constant state.
 */
public final class TintedDrawable extends Drawable {
    public final TintedDrawableState state;

    public TintedDrawable(TintedDrawableState state) {
        this.state = state;
        if (state.mPaint == null) {
            state.mPaint = new Paint(Paint.FILTER_BITMAP_FLAG);
        }
    }

    @Override
    public final void draw(Canvas canvas) {
        if (this.state.mCachedBitmap != null) {
            canvas.drawBitmap(this.state.mCachedBitmap, null, getBounds(), this.state.mPaint);
        }
    }

    @Override
    public final void setAlpha(int alpha) {
        this.state.mPaint.setAlpha(alpha);
    }

    @Override
    public final void setColorFilter(ColorFilter colorFilter) {
        this.state.mPaint.setColorFilter(colorFilter);
    }

    @Override
    public final int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public final ConstantState getConstantState() {
        return this.state;
    }
}
