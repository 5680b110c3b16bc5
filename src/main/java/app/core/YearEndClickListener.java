/*
 * Routes clicks on the year-end closing screen by an action code set at construction. Codes 1 and
 * 2 change the activity's selectedYear by one and then refresh the label, the target-year info and
 * the summary, so each of these reads the new year. Every code other than 0, 1 and 2 launches
 * yearEndClosingTask on the activity's lifecycle scope, which cancels it when the activity is
 * destroyed.
 */
package app.core;

import android.view.View;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

/**
 * Clicks of the year-end screen: 0 closes it, 1 and 2 step the selected year back and forward and
 * reload its summary, 3 checks whether the year is already closed and then shows the closing
 * dialog.
 */
public final class YearEndClickListener implements View.OnClickListener {
    public final YearEndClosingActivity activity;
    public final int action;

    public YearEndClickListener(YearEndClosingActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        YearEndClosingActivity activity = this.activity;
        switch (this.action) {
            case 0:
                activity.finish();
                return;
            case 1:
                activity.selectedYear--;
                activity.closingYearText.setText(String.valueOf(activity.selectedYear));
                activity.updateTargetYearInfo();
                activity.loadYearSummary();
                return;
            case 2:
                activity.selectedYear++;
                activity.closingYearText.setText(String.valueOf(activity.selectedYear));
                activity.updateTargetYearInfo();
                activity.loadYearSummary();
                return;
            default:
                // This runs on the IO dispatcher, so any view updates the task makes must first
                // switch to the main thread.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT,
                        (scope, continuation) -> YearEndClosingTaskKt.yearEndClosingTask(activity, continuation));
        }
    }
}
