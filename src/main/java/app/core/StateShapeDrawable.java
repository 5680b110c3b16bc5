package app.core;

/**
 * The ShapedDrawable a ShapeDrawableState creates; createdFromState marks one built from the
 * shared state rather than constructed directly.
 */
public class StateShapeDrawable extends ShapedDrawable {
    public boolean createdFromState;

    public StateShapeDrawable(ShapeDrawableState state) {
        super(state);
    }
}
