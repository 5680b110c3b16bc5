package app.core;

public final class StatefulDrawableState extends ShadowDrawable {
    /**
     * Always true, so the view pushes state changes to this drawable.
     */
    @Override
    public final boolean isStateful() {
        return true;
    }

    public StatefulDrawableState(ShadowState shadowState) {
        super(shadowState);
    }
}
