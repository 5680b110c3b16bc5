package app.core;

import android.graphics.Canvas;
import android.graphics.Region;

/**
 * A ShapedDrawable that leaves its RectShapeDrawable's rect undrawn, cut out of the shape.
 */
public class RectCutoutDrawable extends ShapedDrawable {
    public final RectShapeDrawable cutoutState;

    public RectCutoutDrawable(RectShapeDrawable state) {
        super(state);
        this.cutoutState = state;
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.save();
        canvas.clipRect(cutoutState.rect, Region.Op.DIFFERENCE);
        super.draw(canvas);
        canvas.restore();
    }
}
