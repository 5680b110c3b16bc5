package app.core;

import android.view.ViewGroup;

/**
 * Runs a fragment's animations inside its container, the view group the animated views belong to.
 */
public class AnimationHost {
    public final ViewGroup container;

    public AnimationHost(ViewGroup container) {
        this.container = container;
    }
}
