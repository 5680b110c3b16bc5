package app.core;

import android.view.animation.Interpolator;

/**
 * The scroll a smooth scroller asks for once its target is found: the distances, the duration,
 * the interpolator, and whether it was changed.
 */
public class b52 {
    public int Il1lIl;
    public int IlI1lI;
    public int lI1IlI;
    public Interpolator l1IlIl;
    public boolean IlIl1l;
}
