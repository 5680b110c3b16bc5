/*
 * Handles a RadioGroup on the accounts hub in one of two ways, chosen by mode. Mode 0 maps a
 * preset button to a from/to range in the activity's calendars, writes both dates into their text
 * views with the activity's date format, and reloads the list. Any other mode sets the activity's
 * sortDescending flag from the checked button and reloads the list.
 */
package app.core;

import android.widget.RadioGroup;
import android.widget.TextView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

import java.util.Calendar;

import kotlin.jvm.internal.Intrinsics;

public final class DateFilterListener implements RadioGroup.OnCheckedChangeListener {

    public DateFilterListener(AccountsHubActivity activity, int mode)
    {
        this.mode = mode;
        this.activity = activity;
    }
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        AccountsHubActivity activity = this.activity;
        switch (this.mode)
        {
        case 0:
        int i= AccountsHubActivity.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Calendar instance = Calendar.getInstance();
        // calendar is the end of the range and calendar2 is the start. Both are the activity's own
        // objects, so the changes persist after this call.
        Calendar calendar = activity.dateToCalendar;
        Calendar calendar2 = activity.dateFromCalendar;
        // Every preset sets the end date to now. Monthly and yearly start from now and then
        // move the start date to the first day of the current month or year.
        if (checkedId == R.id.rbDaily) {
            // اليوم الحالي
            calendar2.setTime(instance.getTime());
            calendar.setTime(instance.getTime());
        } else if (checkedId == R.id.rbMonthly) {
            // من بداية الشهر إلى اليوم
            calendar2.setTime(instance.getTime());
            // For example, if now is the 17th at 14:30, the start becomes the 1st of this month at
            // 14:30, because the time of day is not reset.
            calendar2.set(Calendar.DAY_OF_MONTH, 1);
            calendar.setTime(instance.getTime());
        } else if (checkedId == R.id.rbYearly) {
            // من بداية السنة إلى اليوم
            calendar2.setTime(instance.getTime());
            calendar2.set(Calendar.DAY_OF_YEAR, 1);
            calendar.setTime(instance.getTime());
        } else if (checkedId == R.id.rbAll) {
            // ضبط على تاريخ قديم جداً
            calendar2.set(2020, Calendar.JANUARY, 1);
            calendar.setTime(instance.getTime());
        }
        // An unmatched checkedId leaves both calendars unchanged, but the texts are still
        // rewritten and the list still reloads.
        TextView textView1 = activity.dateFromText;
        if (textView1 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDateFrom");
            throw null;
        }

        textView1.setText(activity.dateFormat.format(calendar2.getTime()));
        TextView textView2 = activity.dateToText;
        if (textView2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tvDateTo");
            throw null;
        }
        textView2.setText(activity.dateFormat.format(calendar.getTime()));
        activity.refreshList();
        break;
        default:
            int i1=AccountsHubActivity.INITIAL_VALUE;
            Intrinsics.checkNotNullParameter(activity, "this$0");
            activity.sortDescending = checkedId==R.id.rbAscending;
            activity.refreshList();
            break;
        }

        return;
    }


    public final int mode;
    public final AccountsHubActivity activity;

}
