/*
 * Static helpers that fetch an activity's back-invoked dispatcher and register or unregister a
 * back handler on it. Dispatchers and callbacks are passed as plain objects and cast inside, so a
 * wrong type fails with ClassCastException.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class BackCallbackCompat {
    public static OnBackInvokedDispatcher getBackDispatcher(Activity activity) {
        return activity.getOnBackInvokedDispatcher();
    }

    /**
     * Wraps the handler in a listener of kind 1 and returns it; the caller keeps this object to
     * hand to unregisterCallback.
     */
    public static OnBackInvokedCallback registerCallback(Object obj, BackEventHandler handler) {
        BackInvokedListener backInvokedListener = new BackInvokedListener(1, handler);
        CompatSupport.registerBackCallback((OnBackInvokedDispatcher) obj, backInvokedListener);
        return backInvokedListener;
    }

    /**
     * obj2 is converted back to a callback before removal; obj must be the dispatcher it was
     * registered on.
     */
    public static void unregisterCallback(Object obj, Object obj2) {
        OnBackInvokedCallback callback = CompatSupport.toBackCallback(obj2);
        ((OnBackInvokedDispatcher) obj).unregisterOnBackInvokedCallback(callback);
    }
}
