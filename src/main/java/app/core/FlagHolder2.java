/*
 * Immutable holder of a single enabled flag, set by either constructor.
 */
package app.core;

public final class FlagHolder2 {
    public final boolean enabled;

    public FlagHolder2(boolean enabled) {
        this.enabled = enabled;
    }

    public FlagHolder2(boolean enabled, int flags) {
        this.enabled = enabled;
    }
}
