/*
 * Static pass-throughs to android.view.accessibility.AccessibilityNodeInfo accessors, so callers
 * reach them through one class. The two CollectionItemInfo getters take Object and cast it. Any
 * node result is wrapped in AccessibilityNodeInfoCompat, and a null node stays null instead of
 * being wrapped.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.accessibility.AccessibilityNodeInfo;

public abstract class AccessibilityHelper {
    /**
     * Passing anything other than an AccessibilityNodeInfo.CollectionItemInfo throws
     * ClassCastException; getColumnTitle2 below behaves the same way.
     */
    public static String getRowTitle2(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getRowTitle();
    }

    public static void setTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo, boolean z) {
        accessibilityNodeInfo.setTextSelectable(z);
    }

    public static boolean isTextSelectable(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.isTextSelectable();
    }

    public static String getUniqueId(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getUniqueId();
    }

    public static void setUniqueId(AccessibilityNodeInfo accessibilityNodeInfo, String str) {
        accessibilityNodeInfo.setUniqueId(str);
    }

    public static CollectionItemInfoCompat createCollectionItemInfo(boolean z, int i, int i2, int i3, int i4, boolean z2, String str, String str2) {
        // Argument order matters: i is the column index and i2 the row index, then i3 the column
        // span and i4 the row span. For example (false, 2, 5, 1, 1, …) builds a non-heading cell
        // at column 2, row 5, spanning one cell.
        return new CollectionItemInfoCompat(new AccessibilityNodeInfo.CollectionItemInfo.Builder().setHeading(z).setColumnIndex(i).setRowIndex(i2).setColumnSpan(i3).setRowSpan(i4).setSelected(z2).setRowTitle(str).setColumnTitle(str2).build());
    }

    public static AccessibilityNodeInfoCompat getChild(AccessibilityNodeInfo accessibilityNodeInfo, int i, int i2) {
        // The second int goes straight to the platform getChild(index, int) overload; the null
        // check keeps wrap from ever receiving null.
        AccessibilityNodeInfo child = accessibilityNodeInfo.getChild(i, i2);
        if (child != null) {
            return AccessibilityNodeInfoCompat.wrap(child);
        }
        return null;
    }

    public static AccessibilityNodeInfoCompat getParent(AccessibilityNodeInfo accessibilityNodeInfo, int i) {
        // Same pattern as getChild: the int goes to the platform getParent(int), and a missing
        // parent returns null.
        AccessibilityNodeInfo parent = accessibilityNodeInfo.getParent(i);
        if (parent != null) {
            return AccessibilityNodeInfoCompat.wrap(parent);
        }
        return null;
    }

    public static AccessibilityNodeInfo.ExtraRenderingInfo getExtraRenderingInfo(AccessibilityNodeInfo accessibilityNodeInfo) {
        return accessibilityNodeInfo.getExtraRenderingInfo();
    }

    public static String getColumnTitle2(Object obj) {
        return ((AccessibilityNodeInfo.CollectionItemInfo) obj).getColumnTitle();
    }
}
