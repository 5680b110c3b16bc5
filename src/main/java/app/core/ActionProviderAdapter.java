/*
 * Declares the abstract contract pairing a compat menu-item wrapper with a platform
 * ActionProvider; subclasses decide about submenus, default actions and the action view.
 */
package app.core;

import androidx.appcompat.view.menu.MenuItemWrapperICS;

import android.view.ActionProvider;
import android.view.MenuItem;
import android.view.View;

public abstract class ActionProviderAdapter {

    /**
     * Both references are fixed at construction, so each adapter serves one menu item and one
     * provider for its lifetime.
     */
    public final MenuItemWrapperICS host;
    public final ActionProvider provider;

    public ActionProviderAdapter(MenuItemWrapperICS menuWrapper, ActionProvider actionProvider) {
        this.host = menuWrapper;
        this.provider = actionProvider;
    }

    public abstract void bindSubMenu(MultiModeDispatcher multiModeDispatcher);

    public abstract boolean hasDefaultAction();

    public abstract boolean hasSubMenu();

    public abstract View onCreateActionView(MenuItem menuItem);
}
