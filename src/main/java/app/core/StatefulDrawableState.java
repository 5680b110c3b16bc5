/*
 * MaterialShapeDrawable built from an existing shape state that reports itself as stateful
 * unconditionally, whatever that state holds.
 */
package app.core;

import com.google.android.material.shape.MaterialShapeDrawable;

public final class StatefulDrawableState extends MaterialShapeDrawable {
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawableState(MaterialShapeDrawable.MaterialShapeDrawableState shadowState) {
        super(shadowState);
    }
}
