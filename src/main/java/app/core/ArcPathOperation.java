package app.core;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

import com.google.android.material.shape.ShapePath;

public final class ArcPathOperation extends ShapePath.PathOperation {
    /**
     * One scratch rect shared by every instance to avoid allocating on each call. Its contents
     * matter only inside a single applyToPath() call.
     */
    public static final RectF tempRect = new RectF();
    public final float bottom;
    public final float left;
    public final float right;
    public float startAngle;
    public float sweepAngle;
    public final float top;

    public ArcPathOperation(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public final void applyToPath(Matrix matrix, Path path) {
        Matrix matrix2 = this.matrix;
        matrix.invert(matrix2);
        path.transform(matrix2);
        RectF rectF = tempRect;
        rectF.set(this.left, this.top, this.right, this.bottom);
        // Angles are in degrees. With forceMoveTo false, a line joins the current point to the
        // arc's start.
        path.arcTo(rectF, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
