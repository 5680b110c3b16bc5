/*
 * Presents a MenuBuilder as a list through ListMenuAdapter, and performs the menu item at the
 * position the user clicks. It forwards close and open-submenu events to an optional
 * MenuPresenterCallback. A submenu with visible items opens in its own AlertDialog, driven by a
 * second ListMenuPresenter whose callback is a MenuDialogHelper. The menu view's hierarchy state
 * is saved and restored in a Bundle. Call initForMenu before any item click, because onItemClick
 * uses menu and adapter without null checks.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

import androidx.appcompat.app.AlertDialog;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Parcelable;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;

import androidx.appcompat.view.menu.ExpandedMenuView;

public final class ListMenuPresenter implements MenuPresenter, AdapterView.OnItemClickListener {
    public Context context;
    public LayoutInflater inflater;
    public MenuBuilder menu;
    public ExpandedMenuView menuView;
    public MenuPresenterCallback callback;
    public ListMenuAdapter adapter;

    /**
     * Builds the inflater from the constructor's context, so later initForMenu calls normally
     * leave the inflater alone.
     */
    public ListMenuPresenter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public final boolean expandItemActionView(MenuItemImpl item) {
        // Returning false from expand, flagActionItems and collapse means this presenter never
        // expands action views and never marks action items.
        return false;
    }

    @Override
    public final void setCallback(MenuPresenterCallback callback) {
        this.callback = callback;
    }

    @Override
    public final boolean flagActionItems() {
        return false;
    }

    @Override
    public final boolean collapseItemActionView(MenuItemImpl item) {
        return false;
    }

    @Override
    public final void onCloseMenu(MenuBuilder menu, boolean allMenusAreClosing) {
        // The callback is optional; with none set, close events are dropped.
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            callback.onCloseMenu(menu, allMenusAreClosing);
        }
    }

    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
        // The context is replaced only when one is already set. The inflater is created only if
        // missing, so an inflater from an earlier context is kept.
        if (this.context != null) {
            this.context = context;
            if (this.inflater == null) {
                this.inflater = LayoutInflater.from(context);
            }
        }
        this.menu = menu;
        ListMenuAdapter adapter = this.adapter;
        if (adapter != null) {
            // The adapter is created lazily elsewhere. If it already exists, refresh it so it
            // shows the newly attached menu.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final boolean onSubMenuSelected(SubMenuBuilder subMenu) {
        // A submenu with no visible items opens nothing and reports false, so the caller handles
        // the selection instead.
        if (!subMenu.hasVisibleItems()) {
            return false;
        }
        MenuDialogHelper menuDialogHelper = new MenuDialogHelper();
        menuDialogHelper.subMenu = subMenu;
        AlertDialog.Builder builder = new AlertDialog.Builder(subMenu.context);
        // The nested presenter uses the builder's context rather than this presenter's context.
        // The helper becomes its callback, so clicks and closes inside the dialog reach the
        // helper.
        ListMenuPresenter listMenuPresenter = new ListMenuPresenter(((AlertParams) builder.params).context);
        menuDialogHelper.presenter = listMenuPresenter;
        listMenuPresenter.callback = menuDialogHelper;
        SubMenuBuilder menu = menuDialogHelper.subMenu;
        Context context = menu.context;
        // Attaching the nested presenter to the submenu must come before its adapter is built, so
        // the adapter reads the submenu's items.
        menu.initialize(menuDialogHelper.presenter, context);
        ListMenuPresenter listMenuPresenter2 = menuDialogHelper.presenter;
        if (listMenuPresenter2.adapter == null) {
            listMenuPresenter2.adapter = new ListMenuAdapter(listMenuPresenter2);
        }
        AlertParams alertParams = (AlertParams) builder.params;
        alertParams.adapter = listMenuPresenter2.adapter;
        alertParams.onClickListener = menuDialogHelper;
        // A custom header view replaces the title and icon entirely. The icon and title are set
        // only when there is no header view.
        View view = subMenu.headerView;
        if (view != null) {
            alertParams.customView = view;
        } else {
            Drawable icon = subMenu.headerIcon;
            alertParams.icon = icon;
            builder.setTitle(subMenu.headerTitle);
        }
        ((AlertParams) builder.params).onDismissListener = menuDialogHelper;
        (menuDialogHelper.dialog = builder.create()).setOnDismissListener(menuDialogHelper);
        // Show the submenu dialog as a sub-panel window that stays above the IME.
        WindowManager.LayoutParams attributes = menuDialogHelper.dialog.getWindow().getAttributes();
        attributes.type = 1003;
        attributes.flags |= 131072;
        menuDialogHelper.dialog.show();
        MenuPresenterCallback callback = this.callback;
        if (callback != null) {
            // The callback hears about the submenu only after the dialog is already showing.
            callback.onOpenSubMenu(subMenu);
        }
        return true;
    }

    @Override
    public final void updateMenuView(boolean cleared) {
        ListMenuAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public final Parcelable onSaveInstanceState() {
        // Returns null when no menu view exists; otherwise the view hierarchy is saved under
        // "android:menu:list".
        if (this.menuView == null) {
            return null;
        }
        Bundle bundle = new Bundle();
        SparseArray<Parcelable> sparseArray = new SparseArray<>();
        View view = this.menuView;
        if (view != null) {
            view.saveHierarchyState(sparseArray);
        }
        bundle.putSparseParcelableArray("android:menu:list", sparseArray);
        return bundle;
    }

    @Override
    public final void onRestoreInstanceState(Parcelable state) {
        // The state must be the Bundle produced above. If it holds the array, menuView must
        // already exist or this throws a NullPointerException.
        SparseArray sparseParcelableArray = ((Bundle) state).getSparseParcelableArray("android:menu:list");
        if (sparseParcelableArray != null) {
            this.menuView.restoreHierarchyState(sparseParcelableArray);
        }
    }

    @Override
    public final void onItemClick(AdapterView parent, View view, int position, long id) {
        // Maps the clicked row to the adapter's item at that position and performs it with flags
        // 0, passing this presenter along with it.
        this.menu.performItem(this.adapter.getItem(position), this, 0);
    }
}
