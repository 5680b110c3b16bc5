package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;

/**
 * Draws the shadow of one piece of a shape path; renderMatrix is scratch space for the transform
 * of a single draw.
 */
public abstract class ShadowDrawOperation {
    public final Matrix renderMatrix = new Matrix();

    public abstract void draw(Matrix matrix, EdgeShadowPainter painter, int shadowSize, Canvas canvas);
}
