/*
 * Turns layout suppression of one container on or off as transition callbacks arrive: resume turns
 * it on, while pause and start turn it off. When the transition is ready, the listener detaches
 * itself.
 */
package app.core;

import android.view.ViewGroup;

public final class ViewGroupTransitionListener extends TransitionListenerBase {
    public final ViewGroup container;
    /**
     * Set once start has run, so onTransitionReady then leaves suppression alone.
     */
    public boolean transitionEnabled;

    public ViewGroupTransitionListener(ViewGroup viewGroup) {
        this.container = viewGroup;
        this.transitionEnabled = false;
    }

    @Override
    public final void onTransitionPause() {
        LayoutSuppressor.suppressLayout(this.container, false);
    }

    @Override
    public final void onTransitionStart() {
        LayoutSuppressor.suppressLayout(this.container, false);
        this.transitionEnabled = true;
    }

    @Override
    public final void onTransitionResume() {
        LayoutSuppressor.suppressLayout(this.container, true);
    }

    @Override
    public final void onTransitionReady(TransitionHandle transitionHandle) {
        if (!this.transitionEnabled) {
            LayoutSuppressor.suppressLayout(this.container, false);
        }
        // Removing itself here means a handle calls this listener at most once for ready.
        transitionHandle.removeListener(this);
    }
}
