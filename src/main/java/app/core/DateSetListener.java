/*
 * Handles the date picked in a DatePickerDialog for three screens, chosen by kind. Kinds 0 and 1
 * write the picked year, month and day into a shared Calendar and then run a no-argument callback.
 * Kind 2 writes the date into the order dialog's own calendar and shows it in a TextView,
 * formatted by that dialog's dateFormat. target and callback hold different types for each kind,
 * so a mismatched pair fails with ClassCastException only when a date is set.
 */
package app.core;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;

import android.app.DatePickerDialog;
import android.widget.DatePicker;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.util.Calendar;

public final class DateSetListener implements DatePickerDialog.OnDateSetListener {
    public final int kind;
    public final Object target;
    public final Object callback;

    public DateSetListener(Object target, int kind, Object callback) {
        this.kind = kind;
        this.target = target;
        this.callback = callback;
    }

    @Override
    public final void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        switch (this.kind) {
            case 0:
                // For kinds 0 and 1, target must be a Calendar and callback a Function0.
                Calendar targetCal = (Calendar) this.target;
                Calendar calendar = targetCal;
                Function0 onDateSet = (Function0) this.callback;
                Function0 callback = onDateSet;
                int defaultValue = AccountStatementActivity.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(calendar, "$targetCal");
                Intrinsics.checkNotNullParameter(callback, "$onDateSet");
                // The month stays zero-based as the picker reports it, so March arrives as 2. The
                // callback runs after the update, so it reads the new date.
                calendar.set(year, month, dayOfMonth);
                callback.invoke();
                break;
            case 1:
                Calendar targetCal2 = (Calendar) this.target;
                Calendar calendar2 = targetCal2;
                Function0 onDateSet2 = (Function0) this.callback;
                Function0 callback2 = onDateSet2;
                int initialValue = AccountsHubActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(calendar2, "$targetCal");
                Intrinsics.checkNotNullParameter(callback2, "$onDateSet");
                calendar2.set(year, month, dayOfMonth);
                callback2.invoke();
                break;
            default:
                // Here target is the OrderDetailsDialog and callback is the TextView that displays
                // the chosen date.
                OrderDetailsDialog dialog = (OrderDetailsDialog) this.target;
                OrderDetailsDialog dialog2 = dialog;
                TextView textView = (TextView) this.callback;
                TextView textView2 = textView;
                int defaultFlag = OrderDetailsDialog.DEFAULT_VALUE;
                Intrinsics.checkNotNullParameter(dialog2, "this$0");
                Calendar calendar3 = dialog2.calendar;
                // The dialog's calendar is changed in place, so later reads from the dialog see
                // the picked date.
                calendar3.set(year, month, dayOfMonth);
                textView2.setText(dialog2.dateFormat.format(calendar3.getTime()));
                break;
        }
    }
}
