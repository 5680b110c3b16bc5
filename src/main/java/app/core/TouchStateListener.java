package app.core;

import android.view.accessibility.AccessibilityManager;

/**
 * Listens for touch exploration being turned on or off.
 */
public interface TouchStateListener extends AccessibilityManager.TouchExplorationStateChangeListener {
}
