/*
 * Receives the date picked in a DatePickerDialog and writes it into the activity given at
 * construction, chosen by pickerKind. Kind 0 sets the end of the orders date range, kind 1 its
 * start, and every other kind the voucher date. For the orders range it updates the calendar,
 * shows the formatted date in the matching label, and then refilters the list.
 */
package app.core;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DatePickerListener implements DatePickerDialog.OnDateSetListener {
   /**
    * Kinds 0 and 1 cast the activity to OrdersListActivity and all other kinds cast it to
    * VoucherActivity, so a mismatched pair throws ClassCastException.
    */
   public final int pickerKind;
   public final AppCompatActivity activity;

   public DatePickerListener(AppCompatActivity activity, int pickerKind) {
      this.pickerKind = pickerKind;
      this.activity = activity;
   }

   @Override
   public final void onDateSet(DatePicker picker, int year, int month, int dayOfMonth) {
      switch (this.pickerKind) {
         case 0:
            OrdersListActivity ordersActivity = (OrdersListActivity)this.activity;
            int noFlags = OrdersListActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(ordersActivity, "");
            // Ends the range at 23:59:59 so the whole chosen day is included; this Calendar.set
            // overload leaves the millisecond field as it was.
            ordersActivity.endCalendar.set(year, month, dayOfMonth, 23, 59, 59);
            TextView toText = ordersActivity.dateToText;
            // The label is a late-initialised property; if it is still unset, this throws
            // UninitializedPropertyAccessException naming it.
            if (toText == null) {
               Intrinsics.throwUninitializedPropertyAccessException("tvOrdersDateTo");
               throw null;
            }

            toText.setText(ordersActivity.dateFormat.format(ordersActivity.endCalendar.getTime()));
            // Filtering runs only after both the calendar and the label show the new date.
            ordersActivity.filterOrders();
            return;
         case 1:
            OrdersListActivity listActivity = (OrdersListActivity)this.activity;
            int flags = OrdersListActivity.NO_FLAGS;
            Intrinsics.checkNotNullParameter(listActivity, "");
            // Starts the range at 00:00:00 of the chosen day.
            listActivity.startCalendar.set(year, month, dayOfMonth, 0, 0, 0);
            TextView fromText = listActivity.dateFromText;
            if (fromText != null) {
               fromText.setText(listActivity.dateFormat.format(listActivity.startCalendar.getTime()));
               listActivity.filterOrders();
               return;
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("tvOrdersDateFrom");
               throw null;
            }
         default:
            VoucherActivity voucherActivity = (VoucherActivity)this.activity;
            int voucherFlag = VoucherActivity.initialFlag;
            Intrinsics.checkNotNullParameter(voucherActivity, "");
            Calendar calendar = voucherActivity.calendar;
            // Fields 1, 2 and 5 are Calendar.YEAR, MONTH and DAY_OF_MONTH; the month stays
            // zero-based as the picker gives it, and the time of day is kept.
            calendar.set(1, year);
            calendar.set(2, month);
            calendar.set(5, dayOfMonth);
            TextView dateText = voucherActivity.dateInput;
            if (dateText != null) {
               dateText.setText(voucherActivity.dateFormat.format(calendar.getTime()));
            } else {
               Intrinsics.throwUninitializedPropertyAccessException("etVoucherDate");
               throw null;
            }
      }
   }
}
