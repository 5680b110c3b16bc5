/*
 * Adjusts accessibility node info for calendar-related views, with one behaviour chosen by classId
 * at construction. Each branch first lets the wrapped platform delegate fill in the node and then
 * overrides a single property, so the override always wins over the defaults.
 */
package app.core;

import androidx.core.view.accessibility.AccessibilityNodeInfoCompat;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

import com.google.android.material.datepicker.MaterialCalendar;
import com.qaq.account.R;

public final class CalendarAccessibilityDelegate extends AccessibilityDelegateWrapper {
    /**
     * Selects the branch in onInitializeAccessibilityNodeInfo: 0 and any unlisted value clear
     * collection info, 1 turns scrolling off, and 2 sets a toggle description.
     */
    public final int classId;
    /**
     * Only read when classId is 2, where it must be a MaterialCalendar or the cast throws
     * ClassCastException.
     */
    public final Object target;

    public CalendarAccessibilityDelegate(int i, Object obj) {
        this.classId = i;
        this.target = obj;
    }

    @Override
    public final void onInitializeAccessibilityNodeInfo(View host, AccessibilityNodeInfoCompat info) {
        int i = this.classId;

        View.AccessibilityDelegate delegate = super.delegate;
        AccessibilityNodeInfo info2 = info.wrapped;
        switch (i) {
            case 0:
                delegate.onInitializeAccessibilityNodeInfo(host, info2);
                info2.setCollectionInfo(null);
                return;
            case 1:
                delegate.onInitializeAccessibilityNodeInfo(host, info2);
                info2.setScrollable(false);
                return;
            case 2:
                delegate.onInitializeAccessibilityNodeInfo(host, info2);
                MaterialCalendar calendar = (MaterialCalendar) this.target;
                info.setContentDescription(calendar.r0.getVisibility() == 0 ? calendar.lIl1I1(R.string.mtrl_picker_toggle_to_year_selection) : calendar.lIl1I1(R.string.mtrl_picker_toggle_to_day_selection));
                return;
            default:
                delegate.onInitializeAccessibilityNodeInfo(host, info2);
                info2.setCollectionInfo(null);
                return;
        }
    }
}
