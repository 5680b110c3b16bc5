/*
 * Handles the confirm button of the year-end closing dialog. It hides the execute button, shows
 * the progress bar and launches a YearEndClosingJob, with the force flag given at construction, in
 * the activity's lifecycle scope. That scope ties the job to the activity, so the job is cancelled
 * when the activity is destroyed.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.jvm.internal.Intrinsics;

import android.content.DialogInterface;
import android.view.View;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndClosingConfirmListener implements DialogInterface.OnClickListener {
    public final YearEndClosingActivity activity;
    public final boolean force;

    public YearEndClosingConfirmListener(YearEndClosingActivity yearEndClosingActivity, boolean force) {
        this.activity = yearEndClosingActivity;
        this.force = force;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        YearEndClosingActivity activity = this.activity;
        View view = activity.executeClosingButton;
        // Both views must be assigned before the dialog can be confirmed; otherwise the click
        // throws UninitializedPropertyAccessException naming the unset property.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
            throw null;
        }
        // 8 is View.GONE and 0 is View.VISIBLE, so the button gives up its space to the progress
        // bar and cannot be tapped again while the job runs.
        view.setVisibility(8);
        View view2 = activity.progressBar;
        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBarClosing");
            throw null;
        }
        view2.setVisibility(0);
        // launch returns at once and the closing work runs in the job; this listener does not
        // restore the button or the progress bar afterwards.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), ServiceLocator.DEFAULT_SINK, CoroutineStart.DEFAULT, new YearEndClosingJob(activity, null, this.force));
    }
}
