/*
 * Adapts a view's platform accessibility callbacks to a wrapper object. Each override passes the
 * host, event and arguments straight through and returns the wrapper's answer, so all the
 * behaviour lives in the wrapper. There are only two conversions: node info is wrapped into the
 * compat type on the way in, and the node provider is unwrapped on the way out.
 */
package app.core;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.view.accessibility.AccessibilityEvent;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

/**
 * The platform delegate set on a view for an AccessibilityDelegateWrapper: every platform callback is
 * handed to the wrapper, node infos wrapped as AccessibilityNodeInfoCompat.
 */
public final class AccessibilityDelegateBridge extends View.AccessibilityDelegate {
    /**
     * Every callback reaches this wrapper. It is fixed at construction, so each bridge serves
     * exactly one wrapper.
     */
    public final AccessibilityDelegateWrapper wrapper;

    public AccessibilityDelegateBridge(AccessibilityDelegateWrapper wrapper) {
        this.wrapper = wrapper;
    }

    @Override
    public boolean dispatchPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        return wrapper.dispatchPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onPopulateAccessibilityEvent(View host, AccessibilityEvent event) {
        wrapper.onPopulateAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityEvent(View host, AccessibilityEvent event) {
        wrapper.onInitializeAccessibilityEvent(host, event);
    }

    @Override
    public void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfo info) {
        // The wrapper takes the compat type, so the platform info is passed through
        // AccessibilityNodeInfoCompat.wrap before the call.
        wrapper.onInitializeAccessibilityNodeInfo(host, AccessibilityNodeInfoCompat.wrap(info));
    }

    @Override
    public boolean onRequestSendAccessibilityEvent(ViewGroup host, View child, AccessibilityEvent event) {
        return wrapper.onRequestSendAccessibilityEvent(host, child, event);
    }

    @Override
    public void sendAccessibilityEvent(View host, int eventType) {
        wrapper.sendAccessibilityEvent(host, eventType);
    }

    @Override
    public void sendAccessibilityEventUnchecked(View host, AccessibilityEvent event) {
        wrapper.sendAccessibilityEventUnchecked(host, event);
    }

    @Override
    public AccessibilityNodeProvider getAccessibilityNodeProvider(View host) {
        // A null compat provider from the wrapper becomes null for the platform. Otherwise the
        // compat object's platform provider is cast out and returned.
        AccessibilityNodeProviderCompat provider = wrapper.getAccessibilityNodeProvider(host);
        return provider != null ? (AccessibilityNodeProvider) provider.getProvider() : null;
    }

    @Override
    public boolean performAccessibilityAction(View host, int action, Bundle args) {
        return wrapper.performAccessibilityAction(host, action, args);
    }
}
