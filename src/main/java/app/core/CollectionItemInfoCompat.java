/*
 * Wraps a platform accessibility CollectionItemInfo, which places an item by row, column and their
 * spans and flags it as heading or selected; obtain builds the platform object from those values
 * and wraps it.
 */
package app.core;

import android.view.accessibility.AccessibilityNodeInfo;

public final class CollectionItemInfoCompat {
   public final Object collectionItemInfo;

   public CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo info) {
      this.collectionItemInfo = info;
   }

   public static CollectionItemInfoCompat obtain(int rowIndex, int rowSpan, int columnIndex, int columnSpan, boolean heading, boolean selected) {
      return new CollectionItemInfoCompat(AccessibilityNodeInfo.CollectionItemInfo.obtain(rowIndex, rowSpan, columnIndex, columnSpan, heading, selected));
   }
}
