package app.core;

import android.view.View;

import androidx.viewbinding.ViewBindings;

/**
 * View lookups for the view-binding classes: a child of the root with the given id, or null.
 */
public final class ViewLookup {
    private ViewLookup() {
    }

    public static <T extends View> T findChildViewById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }

    public static <T extends View> T findChildById(View rootView, int id) {
        return ViewBindings.findChildViewById(rootView, id);
    }
}
