/*
 * Click handler bound to one fixed month number. It builds the CalendarMonth for that month in the
 * year read from the adapter calendar's j0 field and keeps it within the calendar's bounds. It
 * then passes the result to the calendar's x method and afterwards calls y with 1.
 */
package app.core;

import android.view.View;

import com.google.android.material.datepicker.MaterialCalendar;

public final class MonthClickListener implements View.OnClickListener {
    public final YearAdapter holder;
    public final int month;

    public MonthClickListener(YearAdapter holder, int month) {
        this.holder = holder;
        this.month = month;
    }

    @Override
    public final void onClick(View view) {
        YearAdapter adapter = this.holder;
        int i = this.month;
        CalendarMonth newDate = CalendarMonth.of(i, adapter.calendar.j0.year);
        MaterialCalendar<?> materialCalendar = adapter.calendar;
        CalendarBounds bounds = materialCalendar.i0;
        // Clamp the chosen month into the calendar's allowed range.
        if (newDate.compareWith(bounds.start) < 0) {
            newDate = bounds.start;
        } else if (newDate.compareWith(bounds.end) > 0) {
            newDate = bounds.end;
        }
        materialCalendar.x(newDate);
        materialCalendar.y(1);
    }
}
