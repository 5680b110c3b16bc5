package app.core;

import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.ViewCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The fragment transition operations TransitionImpl carries out on framework transitions, given as
 * Objects, with the helpers it shares. (TextScaleTransition's first commit names a Transition
 * TransitionBase too; it extends androidx.transition.Transition instead.)
 */
public abstract class TransitionBase {

    /** True when the list is null or empty. */
    public static boolean isEmpty(List list) {
        return list == null || list.isEmpty();
    }

    /**
     * Adds the view, then breadth first each descendant, when it has a transition name and is not
     * in the list yet.
     */
    public static void addTargetView(View view, List<View> views) {
        int startIndex = views.size();
        if (containedBefore(views, view, startIndex)) {
            return;
        }
        if (ViewCompat.getTransitionName(view) != null) {
            views.add(view);
        }
        for (int index = startIndex; index < views.size(); index++) {
            View current = views.get(index);
            if (current instanceof ViewGroup) {
                ViewGroup group = (ViewGroup) current;
                int count = group.getChildCount();
                for (int i = 0; i < count; i++) {
                    View child = group.getChildAt(i);
                    if (!containedBefore(views, child, startIndex) && ViewCompat.getTransitionName(child) != null) {
                        views.add(child);
                    }
                }
            }
        }
    }

    private static boolean containedBefore(List<View> views, View view, int maxIndex) {
        for (int i = 0; i < maxIndex; i++) {
            if (views.get(i) == view) {
                return true;
            }
        }
        return false;
    }

    /** Sets rect to the view's bounds in screen coordinates. */
    public static void getBoundsOnScreen(View view, Rect rect) {
        int[] location = new int[2];
        view.getLocationOnScreen(location);
        rect.set(location[0], location[1], location[0] + view.getWidth(), location[1] + view.getHeight());
    }

    public abstract void addListenerWithViews(Object transition, View view, ArrayList views);

    public abstract void addTarget2(View view, Object transition);

    public abstract void addTargetsRecursive(Object transition, ArrayList views);

    public abstract Object cloneTransition(Object transition);

    public abstract void replaceTargetsWithView(Object transitionSet, View view, ArrayList views);

    public abstract void setEpicenter(View view, Object transition);

    public abstract void setTargets(Object transitionSet, ArrayList oldTargets, ArrayList newTargets);

    public abstract void setupTransitionListener(Object transition, Object enterTransition, ArrayList enteringViews, Object exitTransition, ArrayList exitingViews);

    public abstract Object mergeTransitions(Object first, Object second, Object third);

    public abstract Object wrapInSet(Object transition);

    public abstract void setEpicenterRect(Object transition, Rect rect);

    public abstract boolean isTransition(Object transition);

    public abstract void beginTransition(ViewGroup sceneRoot, Object transition);

    public abstract void addTransitionListener(Object transition, DispatchRunnable onEnd);

    public abstract Object mergeTogether(Object first, Object second);
}
