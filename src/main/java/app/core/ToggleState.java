/*
 * Read-only pair of flags: whether something is active and whether it is enabled.
 */
package app.core;

public interface ToggleState {
    boolean isActive();

    boolean isEnabled();
}
