package app.core;

import kotlinx.coroutines.internal.Symbol;

/**
 * Markers for a step that may not go ahead: CONDITION_FALSE when its condition no longer holds.
 */
public final class ClaimMarkers {
    public static final Symbol CONDITION_FALSE = new Symbol("CONDITION_FALSE");

    private ClaimMarkers() {
    }
}
