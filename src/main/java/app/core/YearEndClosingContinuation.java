/*
 * Coroutine block that runs after year-end closing finishes. It restores the closing screen's
 * controls and shows a summary dialog with the closing entry number, the net result and the backup
 * file path. create copies the captured activity and backup reference into a new instance for each
 * run, and invoke starts that instance with Unit.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.view.View;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndClosingContinuation extends SuspendLambda implements Function2<Object, Object, Object> {

    public final com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity activity;
    /**
     * Reference whose value appears in the dialog as the location of the final backup.
     */
    public final FileRef backupInfo;

    public YearEndClosingContinuation(com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity yearEndClosingActivity, FileRef fileRef, Continuation continuation) {
        super(2, continuation);
        this.activity = yearEndClosingActivity;
        this.backupInfo = fileRef;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new YearEndClosingContinuation(this.activity, this.backupInfo, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to AppUtils.throwIfFailed before any view is touched, so a failed
        // result ends the block here.
        AppUtils.throwIfFailed(obj);
        final com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity yearEndClosingActivity = this.activity;
        final FileRef fileRef = this.backupInfo;
        View view = yearEndClosingActivity.progressBar;

        // The activity's views are late-initialized; if the progress bar was never set, the access
        // error names progressBarClosing and no dialog is shown.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("progressBarClosing");
            throw null;
        }
        // 0x8 is View.GONE, which removes the progress bar from layout; 0x0 below is View.VISIBLE
        // and brings the execute button back.
        view.setVisibility(0x8);

        View view2 = yearEndClosingActivity.executeClosingButton;

        if (view2 == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnExecuteClosing");
            throw null;
        }

        view2.setVisibility(0x0);

        MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(yearEndClosingActivity);

        alertDialogBuilder.setTitle("تم إقفال وترحيل السنة المالية بنجاح \uD83C\uDF89");

        StringBuilder sb = new StringBuilder("تمت عملية الإقفال السنوي واكتمال التدوير بكل نجاح:\n\n");
        sb.append("• قيد إقفال الأرباح: رقم #CLOSE-");
        // The entry number is the selected year placed after the CLOSE- prefix, and the net profit
        // below is formatted with the activity's amountFormat.
        sb.append(yearEndClosingActivity.selectedYear);
        sb.append("\n");

        sb.append("• صافي النتيجة المرحلة: ");
        sb.append(yearEndClosingActivity.amountFormat.format(yearEndClosingActivity.netProfit));
        sb.append(" ر.ي");
        sb.append("\n");
        sb.append("• النسخة الاحتياطية الختامية محفوظة بأمان في:\n");
        sb.append(fileRef.value);
        sb.append("\n\n");
        sb.append("السنة المالية الجديدة جاهزة الآن للعمليات اليومية!");
        alertDialogBuilder.setMessage(sb.toString());

        alertDialogBuilder.setPositiveButton("تم وعودة", new DialogActionListener2(13, yearEndClosingActivity));

        // Because the dialog is not cancelable, it closes only through its positive button, which
        // is handled by DialogActionListener2 with code 13 and the activity.
        alertDialogBuilder.setCancelable(false);

        // The shown dialog becomes the block's result.
        return alertDialogBuilder.show();
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Each call builds a fresh instance through create and runs it at once with Unit as the
        // resume value, so no state carries over between calls.
        return ((YearEndClosingContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
