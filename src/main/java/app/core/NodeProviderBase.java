/*
 * Adapts an AccessibilityNodeProviderCompat to the platform AccessibilityNodeProvider, so the
 * platform's accessibility queries reach the compat provider. Each override passes its arguments
 * through unchanged and turns the compat answer back into platform types with unwrap.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;
import android.view.accessibility.AccessibilityNodeProvider;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;
import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

import java.util.ArrayList;
import java.util.List;

/**
 * The platform node provider that answers through a compat provider: node infos the compat
 * provider returns are unwrapped, a null one stays null.
 */
public class NodeProviderBase extends AccessibilityNodeProvider {
    public final AccessibilityNodeProviderCompat provider;

    public NodeProviderBase(AccessibilityNodeProviderCompat provider) {
        this.provider = provider;
    }

    @Override
    public AccessibilityNodeInfo createAccessibilityNodeInfo(int virtualViewId) {
        AccessibilityNodeInfoCompat info = this.provider.createAccessibilityNodeInfo(virtualViewId);
        // A null from the compat provider is passed on as null rather than unwrapped.
        return info == null ? null : info.unwrap();
    }

    @Override
    public List<AccessibilityNodeInfo> findAccessibilityNodeInfosByText(String text, int virtualViewId) {
        List<AccessibilityNodeInfoCompat> infos = this.provider.findAccessibilityNodeInfosByText(text, virtualViewId);
        // A null list is returned as null, not as an empty list.
        if (infos == null) {
            return null;
        }
        List<AccessibilityNodeInfo> result = new ArrayList<>();
        // Each element is unwrapped in order into a new ArrayList, so the compat provider's own
        // list is left unchanged.
        for (AccessibilityNodeInfoCompat info : infos) {
            result.add(info.unwrap());
        }
        return result;
    }

    @Override
    public boolean performAction(int virtualViewId, int action, Bundle arguments) {
        return this.provider.performAction(virtualViewId, action, arguments);
    }

    @Override
    public AccessibilityNodeInfo findFocus(int focus) {
        AccessibilityNodeInfoCompat info = this.provider.findFocus(focus);
        return info == null ? null : info.unwrap();
    }
}
