/*
 * Forwards nested scrolling events from a child to its ViewParent. Each method calls the matching
 * ViewParent callback with the same arguments and returns its result unchanged where it has one.
 * It adds no state or checks, so ordering and the meaning of the return values follow the
 * ViewParent nested scrolling protocol.
 */
package app.core;

import android.view.View;
import android.view.ViewParent;

public abstract class NestedScrollCompat {
    public static void dispatchNestedScroll(ViewParent viewParent, View view, int i, int i2, int i3, int i4) {
        viewParent.onNestedScroll(view, i, i2, i3, i4);
    }

    public static boolean dispatchNestedFling(ViewParent viewParent, View view, float f, float f2, boolean z) {
        return viewParent.onNestedFling(view, f, f2, z);
    }

    public static boolean dispatchNestedPreFling(ViewParent viewParent, View view, float f, float f2) {
        return viewParent.onNestedPreFling(view, f, f2);
    }

    public static boolean startNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        return viewParent.onStartNestedScroll(view, view2, i);
    }

    public static void acceptNestedScroll(ViewParent viewParent, View view, View view2, int i) {
        viewParent.onNestedScrollAccepted(view, view2, i);
    }

    /**
     * The consumed array is passed through so the parent can report how much of the pre-scroll
     * distance it used.
     */
    public static void dispatchNestedPreScroll(ViewParent viewParent, View view, int i, int i2, int[] iArr) {
        viewParent.onNestedPreScroll(view, i, i2, iArr);
    }

    public static void stopNestedScroll(ViewParent viewParent, View view) {
        viewParent.onStopNestedScroll(view);
    }
}
