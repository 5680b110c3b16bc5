/*
 * Static pass-throughs that call a View.AccessibilityDelegate's node-provider and action methods
 * with the given host. The class holds no state, and its private constructor means it is never
 * instantiated.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.accessibility.AccessibilityNodeProvider;

/**
 * Calls on a platform accessibility delegate that AccessibilityDelegateWrapper forwards to.
 */
public final class AccessibilityDelegateApi {
    private AccessibilityDelegateApi() {
    }

    public static AccessibilityNodeProvider getAccessibilityNodeProvider(View.AccessibilityDelegate delegate, View host) {
        return delegate.getAccessibilityNodeProvider(host);
    }

    public static boolean performAccessibilityAction(View.AccessibilityDelegate delegate, View host, int action, Bundle args) {
        return delegate.performAccessibilityAction(host, action, args);
    }
}
