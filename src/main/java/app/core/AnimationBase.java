package app.core;

import android.view.View;

/**
 * What ViewAnimatorUpdater animates: the scale (mode 0) or the alpha of targetView.
 */
public abstract class AnimationBase {
    public View targetView;
}
