/*
 * Constant state for a shaped drawable that holds a rectangle next to its shape appearance model.
 * newDrawable builds a RectCutoutDrawable from this state.
 */
package app.core;

import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public final class RectShapeDrawable extends ShapeDrawableState {

    public final RectF rect;


    public RectShapeDrawable(ShapeAppearanceModel shapeAppearanceModel, RectF rectF) {
        super(shapeAppearanceModel);
        this.rect = rectF;
    }

    public RectShapeDrawable(RectShapeDrawable orig) {
        super(orig);
        // The copy shares the same RectF reference, so later changes to that rectangle show up in
        // both states.
        this.rect = orig.rect;
    }

    @Override
    public final Drawable newDrawable() {
        ShapedDrawable shapeDrawable = new RectCutoutDrawable(this);
        // The new drawable is invalidated right away so that it draws with this state.
        shapeDrawable.invalidateSelf();
        return shapeDrawable;
    }
}
