/*
 * Accessibility node provider that adds no extra data to node info; the override only touches the
 * wrapped provider and leaves info and arguments unchanged.
 */
package app.core;

import android.os.Bundle;
import android.view.accessibility.AccessibilityNodeInfo;

import androidx.core.view.accessibility.AccessibilityNodeProviderCompat;

public final class ExtraDataNodeProvider extends NodeProviderBase {
    public ExtraDataNodeProvider(AccessibilityNodeProviderCompat wrapper) {
        super(wrapper);
    }

    @Override
    public final void addExtraDataToAccessibilityNodeInfo(int virtualViewId, AccessibilityNodeInfo info, String extraDataKey, Bundle arguments) {
        // fails fast when no provider is set
        this.provider.getClass();
    }
}
