/*
 * Static wrappers that forward straight to View, ViewParent and AccessibilityEvent platform
 * methods, with no version check and no added logic. The class is abstract and has only static
 * members, so it is used without an instance. Callers must run on an Android release where each
 * forwarded method exists.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;
import android.view.accessibility.AccessibilityEvent;

public abstract class ViewCompatHelper {
    public static boolean isLayoutDirectionResolved(View view) {
        return view.isLayoutDirectionResolved();
    }

    public static int getLiveRegion(View view) {
        return view.getAccessibilityLiveRegion();
    }

    public static boolean isAttached(View view) {
        return view.isAttachedToWindow();
    }

    public static void setLiveRegion(View view, int mode) {
        view.setAccessibilityLiveRegion(mode);
    }

    /**
     * Arguments are passed through in order: view is the child, view2 the source, and changeType
     * the content change type flags.
     */
    public static void notifySubtreeChanged(ViewParent viewParent, View view, View view2, int changeType) {
        viewParent.notifySubtreeAccessibilityStateChanged(view, view2, changeType);
    }

    public static boolean isLaidOut(View view) {
        return view.isLaidOut();
    }

    public static void setContentChangeTypes(AccessibilityEvent event, int contentChangeTypes) {
        event.setContentChangeTypes(contentChangeTypes);
    }
}
