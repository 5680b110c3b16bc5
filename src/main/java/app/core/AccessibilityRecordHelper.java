/*
 * Static pass-throughs for the scroll-extent fields of an AccessibilityRecord; each method reads
 * or writes the maximum X or Y scroll value on the given record directly, adding nothing of its
 * own.
 */
package app.core;

import android.view.accessibility.AccessibilityRecord;

public abstract class AccessibilityRecordHelper {
  public static void setMaxScrollY(AccessibilityRecord accessibilityRecord, int i)  {
    accessibilityRecord.setMaxScrollY(i);
  }

  public static int getMaxScrollX(AccessibilityRecord accessibilityRecord)  {
    return accessibilityRecord.getMaxScrollX();
  }

  public static int getMaxScrollY(AccessibilityRecord accessibilityRecord)  {
    return accessibilityRecord.getMaxScrollY();
  }

  public static void setMaxScrollX(AccessibilityRecord accessibilityRecord, int i)  {
    accessibilityRecord.setMaxScrollX(i);
  }
}
