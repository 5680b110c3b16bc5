package app.core;

/**
 * Owner of a VisibilityAnimatorListener: its target is told when a visibility animation starts
 * and ends.
 */
public final class VisibilityAnimationHelper {
    public final Target target;

    public VisibilityAnimationHelper(Target target) {
        this.target = target;
    }

    /** Told whether it is being animated. */
    public interface Target {
        void setAnimating(boolean animating);
    }
}
