/*
 * Passes one TouchStateListener to the manager's add or remove call for touch exploration state
 * changes. The class keeps no state, so callers must hold on to the listener they added in order
 * to pass it to removal.
 */
package app.core;

import android.view.accessibility.AccessibilityManager;

/**
 * Registers and unregisters touch exploration listeners with the accessibility manager.
 */
public final class AccessibilityListeners {
    public static void addListener(AccessibilityManager accessibilityManager, TouchStateListener listener) {
        accessibilityManager.addTouchExplorationStateChangeListener(listener);
    }

    public static void removeListener(AccessibilityManager accessibilityManager, TouchStateListener listener) {
        accessibilityManager.removeTouchExplorationStateChangeListener(listener);
    }
}
