package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

/**
 * Told when a menu opens a submenu (true when it handled it) or closes, and when it starts.
 */
public interface EventFilter {
    boolean shouldSkip(MenuBuilder source);

    void onStateChanged(MenuBuilder input, boolean enabled);

    void onStart();
}
