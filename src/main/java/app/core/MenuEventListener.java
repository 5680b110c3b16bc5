package app.core;

import android.view.MenuItem;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when an item of a menu is hovered or selected.
 */
public interface MenuEventListener {
    void onItemHover(MenuBuilder menu, MenuItemRef item);

    void onItemSelected(MenuBuilder menu, MenuItem item);
}
