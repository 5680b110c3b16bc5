/*
 * Shared state for a shape drawable. It holds the shape model, gradient, tint lists and mode,
 * stroke, alpha, paint style, insets and transforms, and newDrawable creates StateShapeDrawable
 * instances bound to this state. The copy constructor copies another state field by field. Shape,
 * gradient and tint lists become shared references, while opticalInsets gets its own Rect.
 */
package app.core;

import android.content.res.ColorStateList;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;

import com.google.android.material.shape.ShapeAppearanceModel;

public class ShapeDrawableState extends Drawable.ConstantState {
    /**
     * Starts fully opaque on the 0 to 255 alpha scale.
     */
    public int alpha = 255;
    public ColorStateList backgroundTintList;
    public GradientInfo gradient;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public ColorStateList iconTintList;
    public boolean mutated;
    /**
     * Fills and strokes by default. A stroke only shows once strokeWidth, which starts at 0, is
     * set.
     */
    public Paint.Style paintStyle = Paint.Style.FILL_AND_STROKE;
    public Rect opticalInsets = null;
    public float rotation = 0.0f;
    public float scale = 1.0f;
    public float scaleY = 1.0f;
    public ColorStateList strokeTintList;
    public float strokeWidth;
    public ShapeAppearanceModel shape;
    public ColorStateList tintList = null;
    public PorterDuff.Mode tintMode = PorterDuff.Mode.SRC_IN;
    public float translationX = 0.0f;
    public float translationY = 0.0f;

    @Override
    public final int getChangingConfigurations() {
        // Returns 0, so the state declares no configuration changes it depends on.
        return 0;
    }

    public ShapeDrawableState(ShapeAppearanceModel shapeAppearanceModel) {
        this.shape = shapeAppearanceModel;
        // A new state starts without a gradient. The other fields keep their declared defaults.
        this.gradient = null;
    }

    public ShapeDrawableState(ShapeDrawableState orig) {
        this.shape = orig.shape;
        this.gradient = orig.gradient;
        this.strokeWidth = orig.strokeWidth;
        this.tintList = orig.tintList;
        this.backgroundTintList = orig.backgroundTintList;
        this.tintMode = orig.tintMode;
        this.iconTintList = orig.iconTintList;
        this.alpha = orig.alpha;
        this.scale = orig.scale;
        this.insetRight = orig.insetRight;
        this.insetLeft = orig.insetLeft;
        this.mutated = orig.mutated;
        this.scaleY = orig.scaleY;
        this.translationX = orig.translationX;
        this.translationY = orig.translationY;
        this.rotation = orig.rotation;
        this.insetTop = orig.insetTop;
        this.insetBottom = orig.insetBottom;
        this.strokeTintList = orig.strokeTintList;
        this.paintStyle = orig.paintStyle;
        // Rect is mutable, so the copy gets its own instance and later edits do not reach the
        // source. A null source keeps the default null.
        if (orig.opticalInsets != null) {
            this.opticalInsets = new Rect(orig.opticalInsets);
        }
    }

    @Override
    public Drawable newDrawable() {
        StateShapeDrawable shapeDrawable = new StateShapeDrawable(this);
        // Marks the drawable as built from this shared state rather than on its own.
        shapeDrawable.createdFromState = true;
        return shapeDrawable;
    }
}
