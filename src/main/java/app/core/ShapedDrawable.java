/*
 * Fills a shape over its current bounds. Each draw rebuilds the path from the state's shape and
 * scale, or uses a plain rectangle when no shape is set. It then paints the path with the tint
 * colour for the current drawable state, its alpha scaled by the state's alpha.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PixelFormat;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearancePathProvider;

/**
 * A drawable that fills the shape of its ShapeDrawableState over its bounds, in the state's tint
 * colour (transparent without one) at the state's alpha.
 */
public class ShapedDrawable extends Drawable {
    /**
     * setAlpha writes into this object, which getConstantState also returns.
     */
    public final ShapeDrawableState state;
    public final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Path path = new Path();
    public final RectF bounds = new RectF();

    public ShapedDrawable(ShapeDrawableState state) {
        this.state = state;
    }

    @Override
    public void draw(Canvas canvas) {
        bounds.set(getBounds());
        // rewind clears the path but keeps its storage, so the same Path is reused on every draw.
        path.rewind();
        if (state.shape != null) {
            ShapeAppearancePathProvider.getInstance().calculatePath(state.shape, state.scale, bounds, path);
        } else {
            path.addRect(bounds, Path.Direction.CW);
        }
        // The colour for the drawable's current state, falling back to the list's default. Without
        // a tint list the colour is transparent, and nothing visible is drawn.
        int color = state.tintList != null
                ? state.tintList.getColorForState(getState(), state.tintList.getDefaultColor())
                : Color.TRANSPARENT;
        paint.setColor(color);
        paint.setStyle(state.paintStyle);
        paint.setStrokeWidth(state.strokeWidth);
        // The colour alpha of 128 with a state alpha of 255 stays 128. With a state alpha of 128
        // it becomes 128 * 128 / 255 = 64.
        paint.setAlpha(Color.alpha(color) * state.alpha / 255);
        canvas.drawPath(path, paint);
    }

    @Override
    public void setAlpha(int alpha) {
        state.alpha = alpha;
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        // This is always translucent, whatever colour or alpha is in use.
        return PixelFormat.TRANSLUCENT;
    }

    @Override
    public ConstantState getConstantState() {
        return state;
    }
}
