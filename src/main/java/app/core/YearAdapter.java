/*
 * RecyclerView adapter that shows one selectable year per row for a MaterialCalendar.
 * onCreateViewHolder inflates a TextView row. onBindViewHolder derives the row's year from its
 * position, sets an accessibility description, picks a style from the calendar and attaches a
 * click listener carrying that year.
 */
package app.core;

import android.view.ViewGroup;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.datepicker.MaterialCalendar;
import com.qaq.account.R;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.Locale;

public final class YearAdapter extends RecyclerView.Adapter {
  public final MaterialCalendar calendar;

  public YearAdapter(MaterialCalendar calendar) {
    this.calendar = calendar;
  }

  @Override
  public final int getItemCount() {
      // Read from the calendar on every call, so the count follows whatever the calendar currently
      // holds.
      return calendar.i0.o;
  }
   @Override
  public final RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int i) {
        LayoutInflater from = LayoutInflater.from(parent.getContext());
        TextView textView = (TextView) from.inflate(R.layout.mtrl_calendar_year, parent, false);
        return new TextViewHolder(textView);
    }

 @Override
  public final void onBindViewHolder(RecyclerView.ViewHolder g, final int position) {
        TextViewHolder holder = (TextViewHolder) g;
        // The row's year is calendar.i0.j.l plus the position: position 0 shows that value, and
        // position 3 shows the value plus 3.
        final int i = calendar.i0.j.l + position;
        String format = String.format(Locale.getDefault(), "", i);
        TextView textView = holder.textView;
        textView.setText(format);
        Context context = textView.getContext();
        Calendar todayCalendar = CalendarUtils.getCalendar();
        // Field 1 of Calendar is YEAR; the current year gets the navigate-to-current-year
        // description, and any other year gets the plain navigate-to-year one.
        String format2 = todayCalendar.get(1) == i ? String.format(context.getString(R.string.mtrl_picker_navigate_to_current_year_description), Integer.valueOf(i)) : String.format(context.getString(R.string.mtrl_picker_navigate_to_year_description), Integer.valueOf(i));
        textView.setContentDescription(format2);
        YearStyle s = calendar.l0;
        Calendar yearCalendar = CalendarUtils.getCalendar();
        // Starts from the today or default style; any selected day falling in this year switches
        // it to the selected style. The loop checks every day, but the result no longer changes
        // after the first match.
        ItemStyle style = yearCalendar.get(1) == i ? s.todayStyle : s.defaultStyle;
        Iterator it = ((ArrayList<Long>) ((DateSelection) calendar.h0).getSelectedDays()).iterator();
        while (it.hasNext()) {
            // yearCalendar is reused: its earlier value only decided the starting style, and each
            // selected day overwrites it.
            yearCalendar.setTimeInMillis(((Long) it.next()).longValue());
            if (yearCalendar.get(1) == i) {
                style = s.selectedStyle;
            }
        }
        style.apply(textView);
        // The listener receives this adapter and the bound year.
        textView.setOnClickListener(new MonthClickListener(this, i));
    }
}
