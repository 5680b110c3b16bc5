package app.core;

import android.content.Context;

import androidx.appcompat.view.menu.ActionMenuItem;

/**
 * The home item a toolbar hands its window callback on a navigation click: android.R.id.home with
 * the given title.
 */
public final class NavigationMenuItem extends ActionMenuItem {
    public NavigationMenuItem(Context context, CharSequence title) {
        super(context, 0, android.R.id.home, 0, 0, title);
    }
}
