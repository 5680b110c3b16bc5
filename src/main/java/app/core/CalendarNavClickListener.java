/*
 * Click handler that moves a MaterialCalendar one month back or forward. It reads a position from
 * the calendar's n0 list and steps it by one. If the new position is in range, it adds that many
 * months to a start calendar taken from the source. It then hands the resulting month to the
 * calendar's x method.
 */
package app.core;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.android.material.datepicker.MaterialCalendar;

import java.util.Calendar;

public final class CalendarNavClickListener implements View.OnClickListener {
    public final com.google.android.material.datepicker.l1IlIl source;
    /**
     * 0 selects the backward step; any other value steps forward.
     */
    public final int action;
    public final MaterialCalendar calendar;

    public CalendarNavClickListener(MaterialCalendar materialCalendar, com.google.android.material.datepicker.l1IlIl pagerSource, int i) {
        this.action = i;
        this.calendar = materialCalendar;
        this.source = pagerSource;
    }

    @Override
    public final void onClick(View view) {
        int i = this.action;
        com.google.android.material.datepicker.l1IlIl source = this.source;
        MaterialCalendar materialCalendar = this.calendar;
        switch (i) {
            case 0:
                int previous = ((LinearLayoutManager) materialCalendar.n0.getLayoutManager()).h0() - 1;
                if (previous >= 0) {
                    Calendar previousMonth = CalendarUtils.toCalendar(source.Il1IlI.j.j);
                    // Field 2 is Calendar.MONTH, so position 2 means two months after the start
                    // month.
                    previousMonth.add(2, previous);
                    materialCalendar.x(new MonthValue(previousMonth));
                    return;
                }
                return;
            default:
                LinearLayoutManager linearLayoutManager = (LinearLayoutManager) materialCalendar.n0.getLayoutManager();
                View firstView = linearLayoutManager.j0(0, linearLayoutManager.lI1lII(), false);
                // With no view found the position is -1, so the forward step lands on 0.
                int position = firstView == null ? -1 : LayoutPositions.positionOf(firstView);
                int next = position + 1;
                if (next < materialCalendar.n0.getAdapter().Il1lIl()) {
                    Calendar nextMonth = CalendarUtils.toCalendar(source.Il1IlI.j.j);
                    nextMonth.add(2, next);
                    materialCalendar.x(new MonthValue(nextMonth));
                    return;
                }
                return;
        }
    }
}
