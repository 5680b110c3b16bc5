/*
 * Implements the action bar operations of PendingResult on top of a MaterialToolbar, wrapped in a
 * ToolbarWrapper that carries the title, display options and window callback. The constructor
 * wires the window callback and menu click listener and sets the first title. Menu callbacks are
 * attached only the first time ensureMenu runs, and menu refreshes are posted to the toolbar
 * through menuUpdater, so scheduleMenuUpdate and cancelMenuUpdate share one pending runnable.
 * Several action bar features are accepted but ignored.
 */
package app.core;

import android.content.Context;
import android.view.KeyCharacterMap;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;
import androidx.appcompat.widget.Toolbar;

import com.google.android.material.appbar.MaterialToolbar;

import java.util.ArrayList;
import java.util.WeakHashMap;

public final class ToolbarActionBar extends PendingResult {

    public final ToolbarWrapper toolbarWrapper;
    public boolean menuInitialized;
    public final MenuClickHandler menuClickHandler;
    public final Window.Callback windowCallback;
    public boolean hasMenu;
    public final ArrayList pendingActions;
    public final DispatchRunnable3 menuUpdater;
    public boolean showing;

    public ToolbarActionBar(MaterialToolbar toolbar, CharSequence title, AppWindowCallback windowCallback) {
        this.pendingActions = new ArrayList();
        this.menuUpdater = new DispatchRunnable3(1, this);
        EventListener2 activity = new EventListener2(1, this);
        // getClass on the toolbar and the callback forces an early NullPointerException for null
        // arguments.
        toolbar.getClass();
        this.toolbarWrapper = new ToolbarWrapper(toolbar, false);
        windowCallback.getClass();
        this.windowCallback = windowCallback;
        toolbarWrapper.windowCallback = windowCallback;
        toolbar.setOnMenuItemClickListener(activity);
        // The title is applied only if none was set yet, and pushed to the toolbar only when bit 8
        // of the display options is on; setWindowTitle follows the same rule.
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                Toolbar toolbar2 = toolbarWrapper.toolbar;
                toolbar2.setTitle(title);
                if (toolbarWrapper.titleSet) {
                    ViewCompatHelper2.setPaneTitle(toolbar2.getRootView(), title);
                }
            }
        }
        this.menuClickHandler = new MenuClickHandler(1, this);
    }

    /**
     * Scroll-hiding, home button and destroy handling are no-ops for this toolbar-backed bar.
     */
    @Override
    public final void setHideOnContentScrollEnabled(boolean z) {
    }

    @Override
    public final void setHomeButtonEnabled(boolean z) {
    }

    @Override
    public final void setShowHideAnimationEnabled(boolean z) {
        if (z == this.showing) {
            return;
        }
        this.showing = z;
        ArrayList arrayList = this.pendingActions;
        if (arrayList.size() <= 0) {
            return;
        }
        Preconditions2.checkNotSupported(arrayList.get(0));
        throw null;
    }

    @Override
    public final boolean performKeyShortcut(int keyCode, KeyEvent keyEvent) {
        Menu inflatedMenu = ensureMenu();
        if (inflatedMenu != null) {
            // A null event loads the map for device -1, the virtual keyboard; qwerty mode is on
            // for every keyboard type other than 1, the numeric keypad.
            inflatedMenu.setQwertyMode(KeyCharacterMap.load(keyEvent != null ? keyEvent.getDeviceId() : -1).getKeyboardType() != 1);
            return inflatedMenu.performShortcut(keyCode, keyEvent, 0);
        }
        // Without a menu the shortcut is reported as not handled.
        return false;
    }

    @Override
    public final boolean onMenuKeyEvent(KeyEvent keyEvent) {
        // Action 1 is ACTION_UP: the overflow closes on key release, and the event is reported as
        // consumed either way.
        if (keyEvent.getAction() == 1) {
            hideOverflowMenu();
        }
        return true;
    }

    public final Menu ensureMenu() {
        // menuInitialized makes the callback wiring happen once per instance, while the menu
        // itself is fetched from the toolbar on every call.
        boolean z = this.menuInitialized;
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        if (!z) {
            ToolbarMenuCallback toolbarMenuCallback = new ToolbarMenuCallback(this);
            MultiModeDispatcher multiModeDispatcher = new MultiModeDispatcher(2, this);
            Toolbar toolbar = toolbarWrapper.toolbar;
            toolbar.W = toolbarMenuCallback;
            toolbar.a0 = multiModeDispatcher;
            ActionMenuView actionMenuView = toolbar.j;
            // When the toolbar has no ActionMenuView yet, only the toolbar receives the callbacks.
            if (actionMenuView != null) {
                actionMenuView.D = toolbarMenuCallback;
                actionMenuView.E = multiModeDispatcher;
            }
            this.menuInitialized = true;
        }
        return toolbarWrapper.toolbar.getMenu();
    }

    @Override
    public final boolean isOverflowMenuShowing() {
        ActionMenuView actionMenuView = toolbarWrapper.toolbar.j;
        if (actionMenuView != null) {
            OverflowPresenter overflowPresenter = actionMenuView.C;
            if (overflowPresenter != null && overflowPresenter.isOverflowMenuShowing()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setWindowTitle(CharSequence title) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        if (!toolbarWrapper.titleSet) {
            toolbarWrapper.title = title;
            if ((toolbarWrapper.displayOptions & 8) != 0) {
                Toolbar toolbar = toolbarWrapper.toolbar;
                toolbar.setTitle(title);
                if (toolbarWrapper.titleSet) {
                    ViewCompatHelper2.setPaneTitle(toolbar.getRootView(), title);
                }
            }
        }
    }

    @Override
    public final Context getThemedContext() {
        // The themed context is the toolbar's own context.
        return toolbarWrapper.toolbar.getContext();
    }

    @Override
    public final int getDisplayOptions() {
        return toolbarWrapper.displayOptions;
    }

    @Override
    public final boolean collapseActionView() {
        ActionViewHolder actionViewHolder = toolbarWrapper.toolbar.V;
        // True only when an action view is currently expanded, after asking its item to collapse;
        // otherwise nothing is collapsed and false is returned.
        if (actionViewHolder != null) {
            ExpandedMenuItem expandedMenuItem = actionViewHolder.item;
            if (expandedMenuItem != null) {
                if (actionViewHolder == null) {
                    expandedMenuItem = null;
                }
                if (expandedMenuItem != null) {
                    expandedMenuItem.collapseActionView();
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean hideOverflowMenu() {
        return toolbarWrapper.toolbar.I1IlII();
    }

    @Override
    public final void onDestroy() {
    }

    @Override
    public final boolean scheduleMenuUpdate() {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        View view = toolbarWrapper.toolbar;
        DispatchRunnable3 dispatchRunnable3 = this.menuUpdater;
        // Removing before posting keeps at most one menu update pending, so a burst of calls runs
        // a single refresh; the method always reports true.
        view.removeCallbacks(dispatchRunnable3);
        Toolbar toolbar = toolbarWrapper.toolbar;
        WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
        ViewAccessibilityHelper.postOnAnimation(toolbar, dispatchRunnable3);
        return true;
    }

    @Override
    public final void cancelMenuUpdate() {
        // Drops a refresh posted by scheduleMenuUpdate; does nothing when none is pending.
        this.toolbarWrapper.toolbar.removeCallbacks(this.menuUpdater);
    }

    @Override
    public final void setDisplayHomeAsUpEnabled(boolean z) {
        ToolbarWrapper toolbarWrapper = this.toolbarWrapper;
        // Clears bit 4, then sets it when z is true, leaving the other bits alone: options 9 become 13.
        toolbarWrapper.setDisplayOptions((toolbarWrapper.displayOptions & -5) | (z ? 4 : 0));
    }
}
