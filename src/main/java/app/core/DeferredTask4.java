/*
 * Wraps one of two deferred actions in a Runnable, chosen by kind when run() executes. Kind 9
 * initializes the ML Kit context for the application and swallows any Throwable it raises. Every
 * other kind shows the biometric prompt of an AppLockActivity, but only while the activity is
 * neither finishing nor destroyed and mainOpened is false. Exceptions on the prompt path are
 * printed, not rethrown, so the thread running this task carries on.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import androidx.biometric.BiometricPrompt;

import com.google.mlkit.common.sdkinternal.MlKitContext;
import com.yourname.qaqaccounting.QaqApplication;
import com.yourname.qaqaccounting.ui.security.AppLockActivity;

/**
 * Runs one of several deferred actions, selected by {@link #kind}, against {@link #target}.
 */
public final class DeferredTask4 implements Runnable {
    /**
     * Picks the action in run(): 9 treats target as the QaqApplication; any other value treats
     * target as an AppLockActivity. (Kinds 1 to 8, library runnables, are in DeferredLibraryTask.)
     */
    public final int kind;
    public final Object target;

    public DeferredTask4(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 9:
                {
                    QaqApplication application = (QaqApplication) this.target;
                    // A null target passes the cast but is rejected here by checkNotNullParameter;
                    // a target of the wrong class fails earlier at the cast.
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
                        // Any one of these conditions skips authentication, so running the task
                        // after the activity has closed does nothing.
                        if (!activity.isFinishing() && !activity.isDestroyed() && !activity.mainOpened) {
                            BiometricPrompt prompt = activity.biometricPrompt;
                            if (prompt == null) {
                                // An unset prompt throws UninitializedPropertyAccessException, a
                                // RuntimeException, so the catch below prints it and the prompt is
                                // not shown.
                                Intrinsics.throwUninitializedPropertyAccessException("biometricPrompt");
                                throw null;
                            }
                            BiometricPrompt.PromptInfo promptInfo = activity.promptInfo;
                            if (promptInfo == null) {
                                Intrinsics.throwUninitializedPropertyAccessException("promptInfo");
                                throw null;
                            }
                            // Reached only when both biometricPrompt and promptInfo are
                            // initialized.
                            prompt.authenticate(promptInfo);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    return;
                }
        }
    }
}
