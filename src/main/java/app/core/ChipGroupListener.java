package app.core;

import android.view.MenuItem;

/**
 * Receives the item picked from a popup menu; returns true when the click was handled.
 */
public interface ChipGroupListener {
    boolean onMenuItemClick(MenuItem item);
}
