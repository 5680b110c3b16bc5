/*
 * Runs one action chosen by kind each time run is called, reading and writing only fields of the
 * object passed as target. Nothing is stored apart from the two constructor arguments, so one
 * instance can be run again. A target whose type does not match its kind fails with a
 * ClassCastException only when run is called, not at construction.
 */
package app.core;

import android.content.SharedPreferences;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;

import java.util.ArrayDeque;

/**
 * The library runnables that shared DeferredTask4's class (kinds 1 to 8: Material's side sheet,
 * toggle and text-field tasks, a preferences queue writer, a callback dispatch, a background sync
 * and a pending-intent completion), moved out so the app's kinds build on their own. Each kind
 * casts target to its own type.
 */
public final class DeferredLibraryTask implements Runnable {
    /**
     * Selects the case in run; any value outside 1 to 8 makes run return without doing anything.
     */
    public final int kind;
    public final Object target;

    public DeferredLibraryTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 1:
                {
                    CallbackDispatch dispatch = (CallbackDispatch) this.target;
                    DispatchCallback callback = dispatch.callback;
                    // With no callback set the dispatch is dropped; otherwise the source and value
                    // are delivered with true as the third argument.
                    if (callback != null) {
                        callback.onDispatch(dispatch.source, dispatch.value, true);
                    }
                    return;
                }
            case 2:
                {
                    SettlingTracker tracker = (SettlingTracker) this.target;
                    // posted is reset before settling continues, so the flag is already false
                    // while continueSettlingToState runs.
                    tracker.posted = false;
                    DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).r;
                    // Settling goes on while the drag helper reports more to do; otherwise lIlIII
                    // is called with the target state, but only when q_3 is 2.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.continueSettlingToState(tracker.targetState);
                    } else {
                        SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                        if (behavior.q_3 == 2) {
                            behavior.lIlIII(tracker.targetState);
                        }
                    }
                    return;
                }
            case 3:
                ((AnimatedToggle) this.target).animateTo(true);
                return;
            case 4:
                {
                    DropdownIconDelegate delegate = (DropdownIconDelegate) this.target;
                    // The popup state is read once, so the checked icon and dropdownShown always
                    // agree.
                    boolean popupShowing = delegate.autoCompleteView.isPopupShowing();
                    delegate.setChecked(popupShowing);
                    delegate.dropdownShown = popupShowing;
                    return;
                }
            case 5:
                ((TextInputLayout) this.target).m.requestLayout();
                return;
            case 6:
                {
                    BackgroundSync sync = (BackgroundSync) this.target;
                    Object lock = BackgroundSync.LOCK;
                    sync.execute(false);
                    return;
                }
            case 7:
                {
                    PreferencesQueue queue = (PreferencesQueue) this.target;
                    // Holding the deque's lock keeps other code that locks the same deque from
                    // changing it during the loop.
                    synchronized ((ArrayDeque) queue.queue) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                        String queueName = (String) queue.queueName;
                        StringBuilder builder = new StringBuilder();
                        // A separator follows every element, including the last: the elements "a"
                        // and "b" with separator "," are stored as "a,b,".
                        for (String s : (ArrayDeque<String>) queue.queue) {
                            builder.append(s);
                            builder.append((String) queue.separator);
                        }
                        // commit writes synchronously, and an empty queue stores an empty string
                        // under queueName.
                        editor.putString(queueName, builder.toString()).commit();
                        return;
                    }
                }
            case 8:
                {
                    PendingIntentRequest request = (PendingIntentRequest) this.target;
                    request.intent.getAction();
                    request.completion.complete(null);
                    return;
                }
            default:
                return;
        }
    }
}
