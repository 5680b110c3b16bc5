/*
 * Coroutine body that reports a failed year-end closing on the activity. create copies the
 * activity and the error into a new instance for each run, and invoke starts it with Unit.
 * invokeSuspend hides the progress bar, shows the execute button again and opens an alert dialog
 * with the error message.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndClosingErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final YearEndClosingActivity activity;
    public final Exception error;

    public YearEndClosingErrorTask(YearEndClosingActivity yearEndClosingActivity, Exception exc, Continuation continuation) {
        super(2, continuation);
        this.activity = yearEndClosingActivity;
        this.error = exc;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new YearEndClosingErrorTask(this.activity, this.error, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        AppUtils.throwIfFailed(result);
        YearEndClosingActivity yearEndClosingActivity = this.activity;
        // Both views are late-initialized on the activity. If either is still null, the Kotlin
        // runtime throws an uninitialized-property exception that names it, and no dialog appears.
        View view = yearEndClosingActivity.progressBar;
        if (view != null) {
            // Visibility 8 (GONE) hides the progress bar, and 0 (VISIBLE) makes the closing button
            // usable again.
            view.setVisibility(8);
            View view2 = yearEndClosingActivity.executeClosingButton;
            if (view2 != null) {
                view2.setVisibility(0);
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(this.activity);
                alertDialogBuilder2.setTitle("تنبيه");
                alertDialogBuilder2.setMessage("حدث خطأ أثناء تنفيذ الإقفال: " + this.error.getMessage());
                alertDialogBuilder2.setPositiveButton("حسناً", null);
                // The shown dialog is returned as the coroutine's result.
                return alertDialogBuilder2.show();
            }
            Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("progressBarClosing");
        throw null;
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        return ((YearEndClosingErrorTask) create((CoroutineScope) coroutineScope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
