/*
 * On first attach it unregisters itself, so it fires only once, then asks WindowInsetsHelper to
 * request insets for the view; detaching does nothing.
 */
package app.core;

import android.view.View;

import java.util.WeakHashMap;

public final class AttachWindowListener implements View.OnAttachStateChangeListener {
    @Override
    public final void onViewAttachedToWindow(View view) {
        view.removeOnAttachStateChangeListener(this);
        WeakHashMap weakHashMap = ViewCompatHelper2.viewOffsetHelpers;
        WindowInsetsHelper.requestApplyInsets(view);
    }

    @Override
    public final void onViewDetachedFromWindow(View view) {
    }
}
