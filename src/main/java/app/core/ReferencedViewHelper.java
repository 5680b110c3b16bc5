/*
 * ConstraintLayout helper base that can push its own visibility and elevation onto the views it
 * references. init reads two flags from layout attributes. Once attached inside a
 * ConstraintLayout, each referenced view found by id gets the helper's visibility and has its
 * translationZ raised by the helper's elevation. Later setVisibility and setElevation calls
 * re-apply layout features through the parent. Subclasses supply applyToLayout for the virtual
 * layout widget.
 */
package app.core;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.constraintlayout.core.widgets.VirtualLayout;
import androidx.constraintlayout.widget.ConstraintHelper;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.R;

public abstract class ReferencedViewHelper extends ConstraintHelper {
    /**
     * Set by init when the attribute at styleable index 6 is present; enables copying visibility
     * to referenced views.
     */
    public boolean applyVisibility;

    /**
     * Set by init when the attribute at index 22 is present; enables adding elevation to
     * referenced views.
     */
    public boolean applyElevation;

    @Override // androidx.constraintlayout.widget.ConstraintHelper
    public final void applyLayoutFeaturesInConstraintSet(ConstraintLayout constraintLayout) {
        // Delegates to applyLayoutFeatures with the given layout, so a constraint set applies the
        // same features as a parent change.
        applyLayoutFeatures(constraintLayout);
    }

    public ReferencedViewHelper(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
    }

    public abstract void applyToLayout(VirtualLayout widget, int widthMeasureSpec, int heightMeasureSpec);

    @Override // androidx.constraintlayout.widget.ConstraintHelper
    public void init(AttributeSet attributeSet) {
        super.init(attributeSet);
        if (attributeSet != null) {
            // Only attribute presence matters: indices are compared but no values are read, and
            // both flags stay false when attributeSet is null.
            TypedArray typedArrayObtainStyledAttributes = getContext().obtainStyledAttributes(attributeSet, R.styleable.ConstraintLayout_Layout);
            int indexCount = typedArrayObtainStyledAttributes.getIndexCount();
            for (int i = 0; i < indexCount; i++) {
                int index = typedArrayObtainStyledAttributes.getIndex(i);
                if (index == 6) {
                    this.applyVisibility = true;
                } else if (index == 22) {
                    this.applyElevation = true;
                }
            }
            // The TypedArray is recycled after the loop so its pooled storage can be reused; it
            // must not be read afterwards.
            typedArrayObtainStyledAttributes.recycle();
        }
    }

    @Override // android.view.View
    public final void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Skips the parent lookup entirely when neither flag is set, and does nothing when the
        // parent is not a ConstraintLayout.
        if (this.applyVisibility || this.applyElevation) {
            ViewParent parent = getParent();
            if (parent instanceof ConstraintLayout) {
                ConstraintLayout constraintLayout = (ConstraintLayout) parent;
                int visibility = getVisibility();
                float elevation = getElevation();
                // Propagate this helper's visibility and elevation to every referenced view.
                for (int i = 0; i < this.mCount; i++) {
                    View view = constraintLayout.getViewById(this.mIds[i]);
                    // Ids whose view is not found in the layout are skipped.
                    if (view != null) {
                        if (this.applyVisibility) {
                            view.setVisibility(visibility);
                        }
                        // Elevation is added to the view's existing translationZ rather than
                        // replacing it, so translationZ 2 with helper elevation 4 becomes 6. A
                        // zero or negative elevation changes nothing.
                        if (this.applyElevation && elevation > 0.0f) {
                            view.setTranslationZ(view.getTranslationZ() + elevation);
                        }
                    }
                }
            }
        }
    }

    @Override // android.view.View
    public void setElevation(float f) {
        super.setElevation(f);
        // A later elevation change re-runs applyLayoutFeatures. With a parent that is not a
        // ConstraintLayout, only this view changes.
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        super.setVisibility(i);
        // Same as setElevation: a visibility change re-runs applyLayoutFeatures, but only when
        // the parent is a ConstraintLayout.
        ViewParent parent = getParent();
        if (parent != null && (parent instanceof ConstraintLayout)) {
            applyLayoutFeatures((ConstraintLayout) parent);
        }
    }
}
