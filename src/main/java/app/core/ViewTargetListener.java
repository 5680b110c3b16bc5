package app.core;

import android.transition.Transition;
import android.view.View;

import java.util.ArrayList;

/**
 * When the transition ends, hides the view and shows the views it was given again.
 */
public final class ViewTargetListener implements Transition.TransitionListener {
    public final View view;
    public final ArrayList views;

    public ViewTargetListener(View view, ArrayList views) {
        this.view = view;
        this.views = views;
    }

    @Override
    public void onTransitionStart(Transition transition) {
    }

    @Override
    public void onTransitionEnd(Transition transition) {
        transition.removeListener(this);
        view.setVisibility(View.GONE);
        int size = views.size();
        for (int i = 0; i < size; i++) {
            ((View) views.get(i)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onTransitionCancel(Transition transition) {
    }

    @Override
    public void onTransitionPause(Transition transition) {
    }

    @Override
    public void onTransitionResume(Transition transition) {
    }
}
