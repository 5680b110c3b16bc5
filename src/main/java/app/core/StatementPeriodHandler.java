/*
 * Zero-argument callback for the account statement screen whose behaviour depends on the mode it
 * was built with. Mode 1 moves the from-date to the start of its day and mode 2 moves the to-date
 * to the end of its day. Either of those then shows the new date, clears the period radio group
 * and reapplies filters with null. Mode 0 and any other value reload the data, and invoke
 * delegates to run and returns Unit.
 */
package app.core;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;

import java.util.Calendar;
import java.util.Date;

public final class StatementPeriodHandler extends Lambda implements Function0 {
    public final int mode;
    public final AccountStatementActivity activity;

    public StatementPeriodHandler(AccountStatementActivity activity, int mode) {
        // Arity 0 matches the Function0 interface.
        super(0);
        this.mode = mode;
        this.activity = activity;
    }

    public final void run() {
        // Mode is fixed at construction, so an instance always takes the same branch.
        int mode = this.mode;
        AccountStatementActivity activity = this.activity;
        switch (mode) {
            case 0:
                {
                    int marker = AccountStatementActivity.DEFAULT_VALUE;
                    activity.reloadData();
                    return;
                }
            case 1:
                {
                    // From date: start of the day
                    activity.fromCalendar.set(Calendar.HOUR_OF_DAY, 0);
                    Calendar fromCalendar = activity.fromCalendar;
                    // Example: a from-date at 14:35:20 becomes 00:35:20 after the hour is set,
                    // then 00:00:00; milliseconds are left as they were.
                    fromCalendar.set(Calendar.MINUTE, 0);
                    fromCalendar.set(Calendar.SECOND, 0);
                    TextView view = activity.tvDateFrom;
                    // tvDateFrom must be set before this callback runs; otherwise the
                    // uninitialized-property error names the field.
                    if (view == null) {
                        NullChecks.throwUninitialized("tvDateFrom");
                        throw null;
                    }
                    // The time is read only after all three fields are set, so the label shows the
                    // adjusted date.
                    Date time = fromCalendar.getTime();
                    view.setText(activity.dateFormat.format(time));
                    RadioGroup group = activity.rgStatementPeriod;
                    if (group == null) {
                        NullChecks.throwUninitialized("rgStatementPeriod");
                        throw null;
                    }
                    // Clearing the check leaves no preset period selected alongside the new date.
                    group.clearCheck();
                    activity.applyFilters(null);
                    return;
                }
            case 2:
                {
                    // To date: end of the day
                    activity.toCalendar.set(Calendar.HOUR_OF_DAY, 23);
                    Calendar toCalendar = activity.toCalendar;
                    // Example: 08:10:05 becomes 23:59:59 on the same day, the latest whole second.
                    toCalendar.set(Calendar.MINUTE, 59);
                    toCalendar.set(Calendar.SECOND, 59);
                    TextView view = activity.tvDateTo;
                    if (view == null) {
                        NullChecks.throwUninitialized("tvDateTo");
                        throw null;
                    }
                    Date time = toCalendar.getTime();
                    view.setText(activity.dateFormat.format(time));
                    RadioGroup group = activity.rgStatementPeriod;
                    if (group == null) {
                        NullChecks.throwUninitialized("rgStatementPeriod");
                        throw null;
                    }
                    group.clearCheck();
                    activity.applyFilters(null);
                    return;
                }
            default:
                {
                    int marker = AccountStatementActivity.DEFAULT_VALUE;
                    activity.reloadData();
                    return;
                }
        }
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // All four branches behave the same, since run itself switches on mode.
        switch (mode) {
            case 0:
                run();
                return unit;
            case 1:
                run();
                return unit;
            case 2:
                run();
                return unit;
            default:
                run();
                return unit;
        }
    }
}
