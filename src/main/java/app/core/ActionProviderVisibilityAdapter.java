/*
 * Adapts a platform ActionProvider to the menu wrapper by forwarding the view and visibility
 * queries to the wrapped provider. Once bindSubMenu has stored a dispatcher and registered this
 * object as the provider's visibility listener, each visibility change marks the owning menu's
 * visible items stale and asks it to rebuild them.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public final class ActionProviderVisibilityAdapter extends ActionProviderWrapper implements ActionProvider.VisibilityListener {
    /**
     * Null until bindSubMenu runs; visibility changes reported before then are ignored.
     */
    public MultiModeDispatcher listener;

    public ActionProviderVisibilityAdapter(MenuWrapper v, ActionProvider actionProvider) {
        super(v, actionProvider);
    }

    @Override
    public final void bindSubMenu(MultiModeDispatcher multiModeDispatcher) {
        this.listener = multiModeDispatcher;
        // Registers this object so the provider calls onActionProviderVisibilityChanged below.
        this.provider.setVisibilityListener(this);
    }

    @Override
    public final boolean hasSubMenu() {
        return this.provider.isVisible();
    }

    @Override
    public final View onCreateActionView(MenuItem menuItem) {
        return this.provider.onCreateActionView(menuItem);
    }

    @Override
    public final boolean hasDefaultAction() {
        return this.provider.overridesItemVisibility();
    }

    @Override // android.view.ActionProvider.VisibilityListener
    public final void onActionProviderVisibilityChanged(boolean z) {
        MultiModeDispatcher multiModeDispatcher = this.listener;
        if (multiModeDispatcher != null) {
            // The dispatcher's target must be a MenuItemEntry; its menu is marked stale first, so
            // onItemsChanged recomputes which items are visible.
            MenuBuilder x = ((MenuItemEntry) multiModeDispatcher.target).menu;
            x.visibleItemsStale = true;
            x.onItemsChanged(true);
        }
    }
}
