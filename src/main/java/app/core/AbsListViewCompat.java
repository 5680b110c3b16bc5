/*
 * Static forwarders that set and read an AbsListView's selected-child-view-enabled flag, so
 * callers go through this class rather than calling the view directly.
 */
package app.core;

import android.widget.AbsListView;

/**
 * Compatibility for AbsListView
 */
public abstract class AbsListViewCompat {

    public static void setSelectedChildViewEnabled(AbsListView absListView, boolean selectedChildViewEnabled)  {
        absListView.setSelectedChildViewEnabled(selectedChildViewEnabled);
    }

    public static boolean isSelectedChildViewEnabled(AbsListView absListView)  {
        return absListView.isSelectedChildViewEnabled();
    }
}
