/*
 * Implements TransitionBase on top of the framework android.transition classes, so the shared
 * logic can pass transitions as plain Objects that are cast here. It merges transitions into
 * TransitionSets, clones them, sets epicenters and listeners, starts them through
 * TransitionManager and manages their target views. Target handling recurses through nested sets.
 * addTargetsRecursive hands views only to leaf transitions that have no targeting of their own.
 * replaceTargets swaps one view list for another only on leaves whose targets are exactly the old
 * list.
 */
package app.core;

import android.graphics.Rect;
import android.transition.Transition;
import android.transition.TransitionManager;
import android.transition.TransitionSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

public final class TransitionImpl extends TransitionBase {
    /**
     * Returns true when the transition names any target id, target name or target type. Target
     * views are not counted here, so callers check getTargets separately.
     */
    public static boolean hasTargets(Transition transition) {
        return (isEmpty(transition.getTargetIds()) && isEmpty(transition.getTargetNames()) && isEmpty(transition.getTargetTypes())) ? false : true;
    }

    @Override
    public final void addListenerWithViews(Object obj, View view, ArrayList arrayList) {
        ((Transition) obj).addListener(new ViewTargetListener(view, arrayList));
    }

    @Override
    public final void addTarget2(View view, Object obj) {
        ((Transition) obj).addTarget(view);
    }

    @Override
    public final void addTargetsRecursive(Object obj, ArrayList arrayList) {
        Transition transition = (Transition) obj;
        // A null transition is ignored, so callers may pass transitions that are absent.
        if (transition == null) {
            return;
        }
        if (transition instanceof TransitionSet) {
            TransitionSet transitionSet = (TransitionSet) transition;
            int transitionCount = transitionSet.getTransitionCount();
            for (int i = 0; i < transitionCount; i++) {
                addTargetsRecursive(transitionSet.getTransitionAt(i), arrayList);
            }
            return;
        }
        // A leaf that already selects targets by id, name, type or view keeps its own targeting
        // and gets none of the given views.
        if (hasTargets(transition) || !isEmpty(transition.getTargets())) {
            return;
        }
        int size = arrayList.size();
        for (int i2 = 0; i2 < size; i2++) {
            transition.addTarget((View) arrayList.get(i2));
        }
    }

    @Override
    public final Object cloneTransition(Object obj) {
        // Later target and listener changes on the returned clone leave the original transition
        // untouched. A null input gives null.
        if (obj != null) {
            return ((Transition) obj).clone();
        }
        return null;
    }

    @Override
    public final void replaceTargetsWithView(Object obj, View view, ArrayList arrayList) {
        TransitionSet transitionSet = (TransitionSet) obj;
        List<View> targets = transitionSet.getTargets();
        // The set's target list is rebuilt from the given views through addTargetView. The extra
        // view is then appended both to the set and to the caller's list, which this call mutates,
        // before the list goes to untargeted leaves.
        targets.clear();
        int size = arrayList.size();
        for (int i = 0; i < size; i++) {
            TransitionBase.addTargetView((View) arrayList.get(i), targets);
        }
        targets.add(view);
        arrayList.add(view);
        addTargetsRecursive(transitionSet, arrayList);
    }

    @Override
    public final void setEpicenter(View view, Object obj) {
        // With no view, the epicenter is left unchanged.
        if (view != null) {
            Transition transition = (Transition) obj;
            Rect rect = new Rect();
            TransitionBase.getBoundsOnScreen(view, rect);
            // Both epicenter setters use EpicenterRectCallback. This one passes 0 and a rect
            // filled from the view's current on-screen bounds, while setEpicenterRect passes 1 and
            // the caller's rect.
            transition.setEpicenterCallback(new EpicenterRectCallback(rect, 0));
        }
    }

    @Override
    public final void setTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        // The cast requires a TransitionSet, so any other transition type fails with
        // ClassCastException.
        Transition transition = (TransitionSet) obj;
        if (transition != null) {
            // The set's own targets become exactly the new views. Then every nested leaf whose
            // targets were exactly the old views is switched over.
            transition.getTargets().clear();
            transition.getTargets().addAll(arrayList2);
            replaceTargets(transition, arrayList, arrayList2);
        }
    }

    @Override
    public final void setupTransitionListener(Object obj, Object obj2, ArrayList arrayList, Object obj3, ArrayList arrayList2) {
        ((Transition) obj).addListener(new TransitionSetupListener(this, obj2, arrayList, obj3, arrayList2));
    }

    @Override
    public final Object mergeTransitions(Object obj, Object obj2, Object obj3) {
        Transition transition = (Transition) obj;
        Transition transition2 = (Transition) obj2;
        Transition transition3 = (Transition) obj3;
        if (transition != null && transition2 != null) {
            // With both of the first two present, they are run one after the other in a set,
            // because ordering 1 is TransitionSet.ORDERING_SEQUENTIAL. A third transition is then
            // placed beside that set in an outer set with the default ordering, so the two run
            // together.
            transition = new TransitionSet().addTransition(transition).addTransition(transition2).setOrdering(1);
        } else if (transition == null) {
            // If only one of the first two exists, it is used alone. If neither exists, the result
            // is null unless a third one is given, in which case the result is a set holding only
            // the third.
            transition = transition2 != null ? transition2 : null;
        }
        if (transition3 == null) {
            return transition;
        }
        TransitionSet transitionSet = new TransitionSet();
        if (transition != null) {
            transitionSet.addTransition(transition);
        }
        transitionSet.addTransition(transition3);
        return transitionSet;
    }

    @Override
    public final Object wrapInSet(Object obj) {
        if (obj == null) {
            return null;
        }
        TransitionSet transitionSet = new TransitionSet();
        // A null input gives null. Otherwise the single transition is wrapped in a new set.
        transitionSet.addTransition((Transition) obj);
        return transitionSet;
    }

    @Override
    public final void setEpicenterRect(Object obj, Rect rect) {
        ((Transition) obj).setEpicenterCallback(new EpicenterRectCallback(rect, 1));
    }

    @Override
    public final boolean isTransition(Object obj) {
        return obj instanceof Transition;
    }

    public final void replaceTargets(Object obj, ArrayList arrayList, ArrayList arrayList2) {
        Transition transition = (Transition) obj;
        if (!(transition instanceof TransitionSet)) {
            if (hasTargets(transition)) {
                return;
            }
            List<View> targets = transition.getTargets();
            // Only a leaf whose targets match the old list in size and content is rewritten. Any
            // other leaf keeps its targets.
            if (targets == null || targets.size() != arrayList.size() || !targets.containsAll(arrayList)) {
                return;
            }
            // A null new list adds nothing, so the leaf simply loses the old views.
            int size = arrayList2 == null ? 0 : arrayList2.size();
            for (int i = 0; i < size; i++) {
                transition.addTarget((View) arrayList2.get(i));
            }
            // New views are added before the old ones are removed, so the leaf never passes
            // through an empty target list, which would make it match all views.
            for (int size2 = arrayList.size() - 1; size2 >= 0; size2--) {
                transition.removeTarget((View) arrayList.get(size2));
            }
            return;
        }
        TransitionSet transitionSet = (TransitionSet) transition;
        int transitionCount = transitionSet.getTransitionCount();
        for (int i2 = 0; i2 < transitionCount; i2++) {
            replaceTargets(transitionSet.getTransitionAt(i2), arrayList, arrayList2);
        }
    }

    @Override
    public final void beginTransition(ViewGroup viewGroup, Object obj) {
        // Captures the current state of viewGroup and animates the changes made to it before the
        // next frame.
        TransitionManager.beginDelayedTransition(viewGroup, (Transition) obj);
    }

    @Override
    public final void addTransitionListener(Object obj, DispatchRunnable dispatchRunnable) {
        ((Transition) obj).addListener(new DispatchTransitionListener(dispatchRunnable));
    }

    @Override
    public final Object mergeTogether(Object obj, Object obj2) {
        // The set uses the default ordering, so both run together. A null first transition is
        // simply left out.
        TransitionSet transitionSet = new TransitionSet();
        if (obj != null) {
            transitionSet.addTransition((Transition) obj);
        }
        transitionSet.addTransition((Transition) obj2);
        return transitionSet;
    }
}
