/*
 * Base for popups that list a MenuBuilder's items. Subclasses supply the anchor, offsets, gravity
 * and dismiss setters. This class answers the presenter calls with fixed results: no expand or
 * collapse, no setup work, id 0. It routes list clicks back to the menu. Two static helpers
 * support layout: one reports whether any visible item has an icon, the other finds the widest
 * item view, capped at the available width.
 */
package app.core;

import androidx.appcompat.view.menu.MenuBuilder;

import android.content.Context;
import android.graphics.Rect;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.HeaderViewListAdapter;
import android.widget.ListAdapter;
import android.widget.PopupWindow;

public abstract class MenuPopup implements ShowableListPopup, MenuItemPresenter, AdapterView.OnItemClickListener {
    public Rect epicenterBounds;

    /**
     * Always false, so expanding a submenu through this presenter is reported as not handled.
     */
    @Override
    public final boolean expandItem(MenuItemData subMenu) {
        return false;
    }

    public abstract void setHorizontalOffset(int dropDownHorizontalOffset);

    public abstract void setOnDismissListener(PopupWindow.OnDismissListener listener);

    /**
     * Always false, the same as expandItem.
     */
    @Override
    public final boolean collapseItem(MenuItemData subMenu) {
        return false;
    }

    public abstract void setForceShowIcon(boolean forceShowIcon);

    public abstract void setAnchorView(View anchor);

    public abstract void setUpdateAnchor(boolean updateAnchor);

    public abstract void setVerticalOffset(int dropDownVerticalOffset);

    public abstract void setGravity(int gravity);

    public abstract void addMenu(MenuBuilder menu);

    @Override
    public final void initForMenu(Context context, MenuBuilder menu) {
    }

    @Override
    public final int getId() {
        return 0;
    }

    public static boolean hasVisibleIcons(MenuBuilder menuBuilder) {
        // The loop is bounded by items.size() but reads through getItem(i). It returns at the
        // first visible item with a non-null icon, and returns false for an empty menu.
        int size = menuBuilder.items.size();
        for (int i = 0; i < size; i++) {
            MenuItem item = menuBuilder.getItem(i);
            if (item.isVisible() && item.getIcon() != null) {
                return true;
            }
        }
        return false;
    }

    // Measures items unconstrained and stops once one reaches the available width
    public static int measureMaxItemWidth(MenuListAdapter listAdapter, Context context, int maxAvailableWidth) {
        int i = 0;
        // Both specs have size 0 and mode 0, UNSPECIFIED, so each view reports its natural width.
        int makeMeasureSpec = View.MeasureSpec.makeMeasureSpec(0, 0);
        int makeMeasureSpec2 = View.MeasureSpec.makeMeasureSpec(0, 0);
        int count = listAdapter.getCount();
        FrameLayout frameLayout = null;
        View view = null;
        int i2 = 0;
        for (int i3 = 0; i3 < count; i3++) {
            int itemViewType = listAdapter.getItemViewType(i3);
            // A view is reused only between items of the same view type. When the type changes,
            // the view is dropped, so getView builds a new one instead of recycling a view of the
            // wrong type.
            if (itemViewType != i) {
                view = null;
                i = itemViewType;
            }
            // A single FrameLayout, created on the first item, is the parent for every getView
            // call.
            if (frameLayout == null) {
                frameLayout = new FrameLayout(context);
            }
            view = listAdapter.getView(i3, view, frameLayout);
            view.measure(makeMeasureSpec, makeMeasureSpec2);
            int measuredWidth = view.getMeasuredWidth();
            // With maxAvailableWidth 300 and widths 120 then 350, the second item returns 300 at
            // once. With widths 120 then 180, the result is 180. An empty adapter returns 0.
            if (measuredWidth >= maxAvailableWidth) {
                return maxAvailableWidth;
            }
            if (measuredWidth > i2) {
                i2 = measuredWidth;
            }
        }
        return i2;
    }

    @Override
    public final void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        MenuListAdapter menuAdapter;
        ListAdapter listAdapter = (ListAdapter) parent.getAdapter();
        if (listAdapter instanceof HeaderViewListAdapter) {
            HeaderViewListAdapter headerViewListAdapter = (HeaderViewListAdapter) listAdapter;
            ListAdapter wrappedAdapter = headerViewListAdapter.getWrappedAdapter();
            menuAdapter = (MenuListAdapter) wrappedAdapter;
        } else {
            menuAdapter = (MenuListAdapter) listAdapter;
        }
        // The item is read from the adapter as attached, so a header-wrapped list resolves the
        // position against its headers. The last argument is 4 for a CascadingMenu and 0
        // otherwise.
        menuAdapter.menu.performItemAction((MenuItem) listAdapter.getItem(position), this, !(this instanceof CascadingMenu) ? 0 : 4);
    }
}
