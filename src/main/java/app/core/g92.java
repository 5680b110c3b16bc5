package app.core;

import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state handle: l1IlIl is the provider of its state.
 */
public final class g92 {
    public SavedStateRegistry.SavedStateProvider l1IlIl;
}
