/*
 * Adapts expand and collapse events so that the wrapped listener receives items wrapped by
 * MenuWrapper rather than raw framework items.
 */
package app.core;

import android.view.MenuItem;

public final class MenuItemExpandWrapper implements MenuItem.OnActionExpandListener {
    public final MenuWrapper owner;
    public final MenuItem.OnActionExpandListener listener;

    public MenuItemExpandWrapper(MenuWrapper menuWrapper, MenuItem.OnActionExpandListener onActionExpandListener) {
        this.owner = menuWrapper;
        this.listener = onActionExpandListener;
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionCollapse(MenuItem menuItem) {
        MenuItem wrappedItem = this.owner.wrapItem(menuItem);
        // The listener's boolean is returned as it is, so the listener decides whether the
        // collapse proceeds.
        return this.listener.onMenuItemActionCollapse(wrappedItem);
    }

    @Override // android.view.MenuItem.OnActionExpandListener
    public final boolean onMenuItemActionExpand(MenuItem menuItem) {
        MenuItem wrappedItem = this.owner.wrapItem(menuItem);
        // Expand works the same way: the item is wrapped first, and the listener's answer decides
        // whether expansion happens.
        return this.listener.onMenuItemActionExpand(wrappedItem);
    }
}
