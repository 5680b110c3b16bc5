package app.core;

import android.view.WindowInsets;

/**
 * Base of the implementations behind a WindowInsetsWrapper, over one platform WindowInsets
 * (reachable as insets and as platformInsets, the same object). Here nothing is consumed, all
 * insets are zero and there is no cutout; consuming returns the owning wrapper unchanged.
 * Subclasses override what their Android version supports.
 */
public abstract class WindowInsetsBase {
    public final WindowInsetsWrapper compat;
    public final WindowInsets insets;
    public final WindowInsets platformInsets;

    /** Insets already consumed by the root view; null until set. */
    public InsetsValue consumedInsets;

    public WindowInsetsBase(WindowInsetsWrapper compat, WindowInsets insets) {
        this.compat = compat;
        this.insets = insets;
        this.platformInsets = insets;
    }

    public boolean isConsumed() {
        return false;
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.ZERO;
    }

    /** Does nothing here. */
    public void setStableInsets(InsetsValue stableInsets) {
    }

    public WindowInsetsWrapper consumeStableInsets() {
        return compat;
    }

    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return compat;
    }

    public WindowInsetsWrapper consumeDisplayCutoutInsets() {
        return compat;
    }

    public DisplayCutoutWrapper getDisplayCutoutCompat() {
        return null;
    }
}
