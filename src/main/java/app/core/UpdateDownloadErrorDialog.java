/*
 * Coroutine body that replaces an open update dialog with an error dialog after a download fails.
 * It captures the activity, the dialog, the exception and the update info; create copies them onto
 * a new continuation and invoke runs the body at once. When shown, the error dialog's message
 * includes the exception text, its positive button is wired to an UpdateDialogClickListener built
 * from the update info and activity, and its negative button has no listener.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.app.Activity;

public final class UpdateDownloadErrorDialog extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Activity activity;
    public final AlertDialog dialog;
    public final Exception cause;
    /**
     * Passed with the activity to the positive button's listener.
     */
    public final AppUpdateInfo onOpenInBrowser;

    public UpdateDownloadErrorDialog(
            Activity activity,
            AlertDialog dialog,
            Exception e,
            AppUpdateInfo info,
            Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.dialog = dialog;
        this.cause = e;
        this.onOpenInBrowser = info;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new UpdateDownloadErrorDialog(
                this.activity,
                this.dialog,
                this.cause,
                this.onOpenInBrowser,
                continuation
        );
    }

    @Override
    public final Object invoke(Object coroutineScope, Object continuation) {
        // The casts throw ClassCastException unless the arguments are a CoroutineScope and a
        // Continuation.
        final UpdateDownloadErrorDialog block =
                (UpdateDownloadErrorDialog) create((CoroutineScope) coroutineScope, (Continuation) continuation);
        final Unit unit = Unit.INSTANCE;
        block.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        AppUtils.throwIfFailed(o);

        // Check if activity is still active before showing dialog
        if (activity.isFinishing() || activity.isDestroyed()) return Unit.INSTANCE;

        dialog.dismiss(); // Dismiss the current dialog first

        MaterialAlertDialogBuilder errBuilder = new MaterialAlertDialogBuilder(activity);
        errBuilder.setTitle("\u0641\u0634\u0644 \u062a\u0646\u0632\u064a\u0644 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u274c");
        // getMessage can return null, in which case string concatenation inserts the text null.
        errBuilder.setMessage("\u062a\u0639\u0630\u0631 \u0627\u0633\u062a\u0643\u0645\u0627\u0644 \u062a\u0646\u0632\u064a\u0644 \u0645\u0644\u0641 \u0627\u0644\u062a\u062d\u062f\u064a\u062b \u0645\u0646 \u0627\u0644\u0633\u064a\u0631\u0641\u0631: "
                + cause.getMessage()
                + "\n\n\u0647\u0644 \u062a\u0631\u063a\u0628 \u0641\u064a \u0641\u062a\u062d \u0631\u0627\u0628\u0637 \u0627\u0644\u062a\u062d\u0645\u064a\u0644 \u0645\u0628\u0627\u0634\u0631\u0629 \u0641\u064a \u0627\u0644\u0645\u062a\u0635\u0641\u062d\u061f");
        errBuilder.setPositiveButton("\u0641\u062a\u062d \u0641\u064a \u0627\u0644\u0645\u062a\u0635\u0641\u062d \ud83c\udf10",
                new UpdateDialogClickListener(onOpenInBrowser, activity));
        // With a null listener the button just closes the dialog.
        errBuilder.setNegativeButton("\u0625\u0644\u063a\u0627\u0621", null);
        errBuilder.show();
        return Unit.INSTANCE;
    }
}
