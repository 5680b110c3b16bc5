package app.core;

import androidx.savedstate.SavedStateRegistry;

/**
 * A saved-state handle: savedStateProvider is the provider of its state.
 */
public final class SavedStateHandleEntry {
    public SavedStateRegistry.SavedStateProvider savedStateProvider;
}
