/*
 * Draws the shadow of an arc segment as a radial gradient wedge. It takes the oval, start angle
 * and sweep from an ArcPathOperation, and the paints, scratch path and colors from a
 * CornerShadowRenderer. The static color and stop arrays of CornerShadowRenderer are shared and
 * overwritten on every call before the shader is built.
 */
package app.core;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RadialGradient;
import android.graphics.RectF;
import android.graphics.Region;
import android.graphics.Shader;

public final class RoundedCornerShadowDrawer extends ShadowOperation {
    public final ArcPathOperation shadowParams;

    public RoundedCornerShadowDrawer(ArcPathOperation param) {
        this.shadowParams = param;
    }

    @Override
    public final void drawShadow(Matrix matrix, CornerShadowRenderer renderer, int i, Canvas canvas) {
        ArcPathOperation arcPathOperation = this.shadowParams;
        float f = arcPathOperation.startAngle;
        float f2 = arcPathOperation.sweepAngle;
        RectF rectF = new RectF(arcPathOperation.left, arcPathOperation.top, arcPathOperation.right, arcPathOperation.bottom);
        renderer.getClass();
        // a negative sweep draws without clipping and with the gradient colors reversed
        boolean z = f2 < 0.0f;
        Path path = renderer.scratchPath;
        int[] iArr = CornerShadowRenderer.cornerColors;
        if (z) {
            iArr[0] = 0;
            iArr[1] = renderer.endColor;
            iArr[2] = renderer.middleColor;
            iArr[3] = renderer.startColor;
        }
        else {
            path.rewind();
            path.moveTo(rectF.centerX(), rectF.centerY());
            path.arcTo(rectF, f, f2);
            path.close();
            // With a non-negative sweep, the path keeps the original oval while the bounds grow by
            // the shadow size i on every side.
            float inset = -i;
            rectF.inset(inset, inset);
            iArr[0] = 0;
            iArr[1] = renderer.startColor;
            iArr[2] = renderer.middleColor;
            iArr[3] = renderer.endColor;
        }
        float width = rectF.width() / 2.0f;
        // A non-positive radius returns before canvas.save, so no save is left unmatched.
        if (width <= 0.0f) {
            return;
        }
        // The first gradient stop is where the shadow band begins. For an oval 20 wide with i = 4,
        // the bounds grow to 28 and the radius to 14, giving a stop of 1 - 4/14 ≈ 0.714 and a
        // middle stop halfway to the edge at ≈ 0.857.
        float f3 = 1.0f - (i / width);
        float[] fArr = CornerShadowRenderer.cornerPositions;
        fArr[1] = f3;
        fArr[2] = ((1.0f - f3) / 2.0f) + f3;
        renderer.cornerShadowPaint.setShader(new RadialGradient(rectF.centerX(), rectF.centerY(), width, iArr, fArr, Shader.TileMode.CLAMP));
        canvas.save();
        canvas.concat(matrix);
        // Scaling y by height over width stretches the circular gradient to the oval's aspect.
        canvas.scale(1.0f, rectF.height() / rectF.width());
        if (!z) {
            // Clipping out the inner wedge keeps the shadow from painting over the shape it
            // belongs to.
            canvas.clipPath(path, Region.Op.DIFFERENCE);
            canvas.drawPath(path, renderer.transparentPaint);
        }
        canvas.drawArc(rectF, f, f2, true, renderer.cornerShadowPaint);
        canvas.restore();
    }
}
