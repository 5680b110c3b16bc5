package app.core;

import android.view.animation.Interpolator;

/**
 * The scroll a smooth scroller asks for once its target is found: the distances, the duration,
 * the interpolator, and whether it was changed.
 */
public class ScrollAction {
    public int dx;
    public int dy;
    public int duration;
    public Interpolator interpolator;
    public boolean changed;
}
