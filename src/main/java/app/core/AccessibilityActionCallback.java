package app.core;

import android.view.View;

/**
 * The work an accessibility action runs on its host view; true when the action was handled.
 */
public interface AccessibilityActionCallback {
    boolean perform(View view);
}
