package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * One piece of a PathBuilder's shadow, drawn with a CornerShadowRenderer; shadowSize is the
 * shadow's width in pixels.
 */
public abstract class ShadowOperation {
    public abstract void drawShadow(Matrix matrix, CornerShadowRenderer renderer, int shadowSize, Canvas canvas);
}
