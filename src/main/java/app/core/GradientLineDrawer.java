/*
 * Draws one straight shadow edge, running from a start point to an anchor point, as a gradient
 * strip. It measures the segment and builds a rectangle along the local x axis. It then transforms
 * the canvas so the strip is rotated and moved onto the segment.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Shader;

public final class GradientLineDrawer extends ShadowDrawOperation {
    private final PathPoint anchor;
    private final float startX;
    private final float startY;

    public GradientLineDrawer(PathPoint anchor, float startX, float startY) {
        this.anchor = anchor;
        this.startX = startX;
        this.startY = startY;
    }

    public final float computeAngle() {
        // The angle is the arctangent of the slope, in degrees. For start (0,0) and anchor (10,10)
        // the slope is 1, giving 45. atan only returns values from -90 to 90. When the two x
        // values are equal, the float division gives an infinity and the angle becomes ±90.
        return (float) Math.toDegrees(Math.atan((this.anchor.y - this.startY) / (this.anchor.x - this.startX)));
    }

    @Override
    public void draw(Matrix matrix, EdgeShadowPainter painter, int i, Canvas canvas) {
        float anchorY = this.anchor.y;
        float originY = this.startY;
        float anchorX = this.anchor.x;
        float originX = this.startX;
        // The strip's length is the segment's Euclidean length: for a start at (0,0) and an anchor
        // at (3,4) it is 5.
        float length = (float) Math.hypot(anchorY - originY, anchorX - originX);
        RectF rectF = new RectF(0.0f, 0.0f, length, 0.0f);
        Matrix transform = this.renderMatrix;
        transform.set(matrix);
        transform.preTranslate(this.startX, this.startY);
        // The pre-calls apply in reverse. Local points are rotated by the angle first, then
        // translated to the start, and then the incoming matrix applies.
        transform.preRotate(computeAngle());
        painter.getClass();
        rectF.bottom += i;
        // With i = 8 the bottom grows from 0 to 8, and the offset moves the rectangle to top -8,
        // bottom 0. The strip's height is i and its bottom edge lies on the line.
        rectF.offset(0.0f, -i);
        // The shared static color array is filled from this painter before each gradient is built.
        // Concurrent painters would overwrite one another's colors.
        int[] colors = EdgeShadowPainter.edgeColors;
        colors[0] = painter.startColor;
        colors[1] = painter.middleColor;
        colors[2] = painter.endColor;
        Paint paint = painter.edgePaint;
        float left = rectF.left;
        // The gradient runs vertically across the strip's height, and CLAMP holds the end colors
        // outside that range.
        paint.setShader(new LinearGradient(left, rectF.top, left, rectF.bottom, colors, EdgeShadowPainter.edgePositions, Shader.TileMode.CLAMP));
        // save and restore keep the concatenated transform from leaking into later drawing on this
        // canvas.
        canvas.save();
        canvas.concat(transform);
        canvas.drawRect(rectF, paint);
        canvas.restore();
    }
}
