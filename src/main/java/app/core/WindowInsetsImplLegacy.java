/*
 * Wraps a platform WindowInsets and caches its stable insets as an InsetsValue. The cache is
 * filled on first read or replaced by the setter. The consume methods wrap new platform insets
 * with a null compat, leaving this instance and its cache unchanged.
 */
package app.core;

import android.view.WindowInsets;

public class WindowInsetsImplLegacy extends WindowInsetsBase {

    public InsetsValue stableInsets = null;

    public WindowInsetsImplLegacy(WindowInsetsWrapper compat, WindowInsets insets) {
        super(compat, insets);
    }

    @Override
    public boolean isConsumed() {
        return insets.isConsumed();
    }

    @Override
    public final InsetsValue getStableInsets() {
        // Built once from the four platform stable-inset values; later reads return the cached
        // value even if the platform insets differ.
        if (stableInsets == null) {
            stableInsets =
                    InsetsValue.of(
                            insets.getStableInsetLeft(),
                            insets.getStableInsetTop(),
                            insets.getStableInsetRight(),
                            insets.getStableInsetBottom());
        }
        return stableInsets;
    }

    @Override
    public WindowInsetsWrapper consumeStableInsets() {
        // The result is a new wrapper, so this object's cached stableInsets keeps its old value.
        return WindowInsetsWrapper.wrap(null, insets.consumeStableInsets());
    }

    @Override
    public WindowInsetsWrapper consumeSystemWindowInsets() {
        return WindowInsetsWrapper.wrap(null, insets.consumeSystemWindowInsets());
    }

    @Override
    public void setStableInsets(InsetsValue stableInsets) {
        // Overrides the cache, so getStableInsets returns this value without reading the platform
        // insets; passing null makes the next read rebuild it.
        this.stableInsets = stableInsets;
    }
}
