/*
 * Relays child add and remove events of a CoordinatorLayout to the listener held in the layout's z
 * field, when one is set. On removal it first calls the layout's IlIl1I with 2 and only then
 * forwards the event.
 */
package app.core;

import android.view.View;
import android.view.ViewGroup;

import androidx.coordinatorlayout.widget.CoordinatorLayout;

public final class CoordinatorHierarchyListener implements ViewGroup.OnHierarchyChangeListener {
    public final CoordinatorLayout layout;

    public CoordinatorHierarchyListener(CoordinatorLayout coordinatorLayout) {
        this.layout = coordinatorLayout;
    }

    @Override
    public final void onChildViewAdded(View view, View view2) {
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.layout.z;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewAdded(view, view2);
        }
    }

    @Override
    public final void onChildViewRemoved(View view, View view2) {
        // Runs before the relayed listener, so that listener sees the layout after this call.
        this.layout.IlIl1I(2);
        ViewGroup.OnHierarchyChangeListener onHierarchyChangeListener = this.layout.z;
        if (onHierarchyChangeListener != null) {
            onHierarchyChangeListener.onChildViewRemoved(view, view2);
        }
    }
}
