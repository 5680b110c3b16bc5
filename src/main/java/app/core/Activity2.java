package app.core;

/**
 * A layout run that CompletableOperation nodes belong to.
 */
public abstract class Activity2 extends LayoutRun {
    public Activity2(LayoutWidget widget) {
        super(widget);
    }
}
