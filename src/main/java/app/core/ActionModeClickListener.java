/*
 * One click listener type serves two roles, chosen by the constructor used. Mode 0 shows an
 * ActionBarBase when clicked. Mode 1 forwards a menu item, built from an ActionModeState's view
 * context and menu, to that state's callback.
 */
package app.core;

import android.view.View;

import androidx.appcompat.widget.ActionBarContextView;

public final class ActionModeClickListener implements View.OnClickListener {
    public final int mode;
    public final Object target;
    public final Object payload;

    public ActionModeClickListener(ActionModeState state) {
        this.mode = 1;
        this.target = state;
        // The menu item is created once here, so every click passes the same NavigationMenuItem
        // instance.
        this.payload = new NavigationMenuItem(state.view.getContext(), state.menu);
    }

    public ActionModeClickListener(ActionBarContextView actionBarContextView, ActionBarBase actionBarBase) {
        this.mode = 0;
        this.target = actionBarContextView;
        this.payload = actionBarBase;
    }

    @Override
    public final void onClick(View view) {
        switch (this.mode) {
            case 0:
                ((ActionBarBase) this.payload).show();
                break;
            default:
                Object obj = this.target;
                // The click is dropped while the state has no callback or is not enabled.
                if (((ActionModeState) obj).callback != null && ((ActionModeState) obj).enabled) {
                    ((ActionModeState) obj).callback.onMenuItemSelected(0, (NavigationMenuItem) this.payload);
                    break;
                }
                break;
        }
    }
}
