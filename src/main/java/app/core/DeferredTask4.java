package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;

import androidx.biometric.BiometricPrompt;

import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.textfield.TextInputLayout;
import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.yourname.qaqaccounting.QaqApplication;
import com.yourname.qaqaccounting.ui.security.AppLockActivity;

import java.util.ArrayDeque;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, against {@link #target}.
 */
public final class DeferredTask4 implements Runnable {
    /**
     * Picks the action in run(). Values 1 to 9 each cast target to a different type; any other
     * value treats target as an AppLockActivity.
     */
    public final int kind;
    /**
     * Its runtime type must match kind, or the cast in run() throws ClassCastException.
     */
    public final Object target;

    public DeferredTask4(int kind, Object target) {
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
                    if (callback != null) {
                        callback.onDispatch(dispatch.source, dispatch.value, true);
                    }
                    return;
                }
            case 2:
                {
                    SettlingTracker tracker = (SettlingTracker) this.target;
                    // Cleared at the start of every run, whichever branch follows.
                    tracker.posted = false;
                    DragHelper dragHelper = ((SideSheetBehavior) tracker.behavior).r;
                    // Settling continues toward targetState only while a drag helper exists and
                    // reports more to do. Otherwise the else branch runs.
                    if (dragHelper != null && dragHelper.continueSettling()) {
                        tracker.continueSettlingToState(tracker.targetState);
                    } else {
                        SideSheetBehavior behavior = (SideSheetBehavior) tracker.behavior;
                        // The target state is applied only when q_3 equals 2. Otherwise this run
                        // does nothing more.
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
                    // Read once and used for both the checked state and dropdownShown, so the two
                    // cannot disagree.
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
                    // Holds the deque's monitor while it is walked, so code that locks the same
                    // deque cannot change it mid-iteration.
                    synchronized ((ArrayDeque) queue.queue) {
                        SharedPreferences.Editor editor = ((SharedPreferences) queue.preferences).edit();
                        String queueName = (String) queue.queueName;
                        StringBuilder builder = new StringBuilder();
                        // Every entry, the last included, is followed by the separator, so an
                        // empty queue stores an empty string. For example, entries a and b with
                        // separator "," store "a,b,".
                        for (String s : (ArrayDeque<String>) queue.queue) {
                            builder.append(s);
                            builder.append((String) queue.separator);
                        }
                        // commit() writes synchronously and blocks this thread until the write
                        // finishes.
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
            case 9:
                {
                    QaqApplication application = (QaqApplication) this.target;
                    int stable = QaqApplication.stable;
                    // Throws if application is null, before initialization is attempted.
                    Intrinsics.checkNotNullParameter(application, "this$0");
                    try {
                        MlKitContext.initializeIfNeeded(application);
                    } catch (Throwable e) {
                        // Initialization failures are ignored.
                    }
                    return;
                }
            default:
                {
                    AppLockActivity activity = (AppLockActivity) this.target;
                    int stable = AppLockActivity.RESERVED;
                    Intrinsics.checkNotNullParameter(activity, "this$0");
                    try {
                        // Prompts only while the activity is alive and still locked, so a run that
                        // arrives after unlock or finish does nothing.
                        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.mainOpened) {
                            BiometricPrompt prompt = activity.biometricPrompt;
                            if (prompt == null) {
                                // Always throws when the field was never set, so the throw null
                                // after it is never reached.
                                Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                                throw null;
                            }
                            BiometricPrompt.PromptInfo promptInfo = activity.promptInfo;
                            if (promptInfo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                                throw null;
                            }
                            prompt.authenticate(promptInfo);
                        }
                    } catch (Exception e) {
                        // Any exception, including the uninitialized-property errors above, is
                        // printed and swallowed, so run() always returns normally.
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
