package app.core;

import android.view.View;
import android.view.Window;

/**
 * The toolbar state whose navigation click ActionModeClickListener (mode 1) passes on: the toolbar
 * view, the title its home item carries, the window callback that gets the item, and whether the
 * menu is ready (clicks before that are dropped).
 */
public class ActionModeState {
    public View view;
    public CharSequence menu;
    public Window.Callback callback;
    public boolean enabled;
}
