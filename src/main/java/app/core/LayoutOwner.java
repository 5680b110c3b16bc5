package app.core;

import android.view.View;

/**
 * Told when a view it watches is laid out while visible (see LayoutVisibilityListener).
 */
public interface LayoutOwner {
    void onViewVisible(View view);
}
