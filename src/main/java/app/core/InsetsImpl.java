/*
 * A base insets implementation that wraps a WindowInsetsCompat and reports empty values. Every
 * inset getter yields InsetsValue.ZERO or delegates to getSystemInsets, the cutout is null, and
 * the setters and attach hook do nothing. The source, root and window-insets getters all return
 * the wrapped object. Equality and hashing ignore that wrapped object, so two base instances
 * around different insets compare equal.
 */
package app.core;

import androidx.core.view.WindowInsetsCompat;

import android.view.View;

public class InsetsImpl {
    /**
     * Built once at class load by walking a chain of getters from a MultiModeDispatcher built with
     * 15. inset hands back this shared value.
     */
    public static final WindowInsetsCompat NONE = ((HandlerChain) new MultiModeDispatcher(15).Data).getFactory().impl.getSource().impl.getRootInsets().impl.getWindowInsets();
    public final WindowInsetsCompat insets;

    public InsetsImpl(WindowInsetsCompat windowInsetsCompat) {
        this.insets = windowInsetsCompat;
    }

    public WindowInsetsCompat getSource() {
        return this.insets;
    }

    public WindowInsetsCompat getRootInsets() {
        return this.insets;
    }

    public void setRootInsets(WindowInsetsCompat windowInsetsCompat) {
    }

    public void onAttachedToView(View view) {
    }

    public WindowInsetsCompat getWindowInsets() {
        return this.insets;
    }

    /**
     * Routed through getSystemInsets, like the gesture and tappable getters, so a subclass
     * overriding that one method changes all three.
     */
    public InsetsValue getInsets() {
        return getSystemInsets();
    }

    public InsetsValue getInsetsIgnoringVisibility(int i) {
        return InsetsValue.ZERO;
    }

    public InsetsValue getSystemInsets() {
        return InsetsValue.ZERO;
    }

    public InsetsValue getStableInsets() {
        return InsetsValue.ZERO;
    }

    public boolean isRound() {
        return false;
    }

    public boolean isConsumed() {
        return false;
    }

    public InsetsValue getSystemGestureInsets() {
        return getSystemInsets();
    }

    public InsetsValue getTappableInsets() {
        return getSystemInsets();
    }

    public DisplayCutoutCompat getDisplayCutout() {
        return null;
    }

    /**
     * Ignores all four amounts and always returns the shared NONE.
     */
    public WindowInsetsCompat inset(int i, int i2, int i3, int i4) {
        return NONE;
    }

    public void setTypeInsets(InsetsValue[] insetsValueArr) {
    }

    public void setStableInsets(InsetsValue insetsValue) {
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsetsImpl)) {
            return false;
        }
        InsetsImpl insetsImpl = (InsetsImpl) obj;
        // Must stay in step with hashCode, which hashes the same five values in the same order.
        return isRound() == insetsImpl.isRound() && isConsumed() == insetsImpl.isConsumed() && ObjectsCompat.equals(getSystemInsets(), insetsImpl.getSystemInsets()) && ObjectsCompat.equals(getStableInsets(), insetsImpl.getStableInsets()) && ObjectsCompat.equals(getDisplayCutout(), insetsImpl.getDisplayCutout());
    }

    @Override
    public int hashCode() {
        return ObjectsCompat.hash(Boolean.valueOf(isRound()), Boolean.valueOf(isConsumed()), getSystemInsets(), getStableInsets(), getDisplayCutout());
    }
}
