/*
 * Static helpers on View. Three of them pass straight through to the scroll-indicator calls; the
 * fourth wraps the view's root window insets in a c13.
 */
package app.core;

import android.view.View;
import android.view.WindowInsets;

import app.core.c13;

public abstract class ViewScrollHelper {
    public static void setScrollIndicatorsMasked(View view, int i, int i2) {
        view.setScrollIndicators(i, i2);
    }

    public static int getScrollIndicators(View view) {
        return view.getScrollIndicators();
    }
    
    public static void setScrollIndicators(View view, int i) {
        view.setScrollIndicators(i);
    }
    
    /**
     * Returns null when the view has no root insets, as happens while it is detached. Otherwise
     * the new c13 is set as root insets on its own Il1lIl, which is then attached to the view's
     * root view.
     */
    public static c13 applyWindowInsets(View view) {
        WindowInsets rootWindowInsets = view.getRootWindowInsets();
        if (rootWindowInsets == null) {
            return null;
        }
        c13 insets = c13.lIl1Il(null, rootWindowInsets);
        InsetsImpl insetsImpl = insets.Il1lIl;
        insetsImpl.setRootInsets(insets);
        insetsImpl.onAttachedToView(view.getRootView());
        return insets;
    }
}
