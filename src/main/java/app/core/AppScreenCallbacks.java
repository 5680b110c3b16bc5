/*
 * Defines the callbacks a screen host supplies to app screens, on top of ScreenStateProvider. The
 * default methods route toolbar state to getAdapter and settings to getState, so implementers only
 * provide those two and the abstract members.
 */
package app.core;

import java.util.ArrayList;

/**
 * Shared shell surface for app screens
 */
public interface AppScreenCallbacks extends ScreenStateProvider {
    void addFragment(SyncTarget target);

    Interceptor getAdapter();

    @Override
    default ToolbarState getToolbarState() {
        return getAdapter();
    }

    void addObserver(SyncTarget observer);
    void removeObserver(SyncTarget observer);

    void setSelectedItems(ArrayList selectedItems);
    void setItems(ArrayList items);

    default void onStateChanged(SelectionState si) {
    }

    OrderSource getState();

    ScreenModel getModel();

    default SelectionState getSelectionState() {
        // Unless overridden, every implementer returns the same shared ProviderHolder.INSTANCE.
        return ProviderHolder.INSTANCE;
    }

    @Override
    default OrderSource getSettings() {
        return getState();
    }

    default void setLoading(boolean loading) {}

    default boolean isEnabled() { return true; }
}
