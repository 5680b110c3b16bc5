/*
 * Adds collection semantics to a navigation menu's accessibility node, telling accessibility
 * services how many entries the menu holds.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.internal.NavigationMenuView;

public final class NavigationMenuAccessibilityDelegate extends RecyclerAccessibilityDelegate {
    public final NavigationMenuPresenter presenter;

    public NavigationMenuAccessibilityDelegate(NavigationMenuPresenter presenter, NavigationMenuView navigationMenuView) {
        super(navigationMenuView);
        this.presenter = presenter;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        super.onInitializeAccessibilityNodeInfo(host, info);
        NavigationMenuAdapter adapter = this.presenter.adapter;
        int count = 0;
        // Only items whose view type is 0 or 1 are counted. Other view types are excluded from the
        // announced size.
        for (int i = 0; i < adapter.presenter.adapter.items.size(); i++) {
            int itemViewType = adapter.presenter.adapter.getItemViewType(i);
            if (itemViewType == 0 || itemViewType == 1) {
                count++;
            }
        }
        // The count becomes the row count of a single-column, non-hierarchical collection. It
        // replaces any collection info set by the superclass.
        AccessibilityNodeInfo.CollectionInfo collectionInfo = AccessibilityNodeInfo.CollectionInfo.obtain(count, 1, false);
        AccessibilityNodeInfo accessibilityNodeInfo = info.nodeInfo;
        accessibilityNodeInfo.setCollectionInfo(collectionInfo);
    }
}
