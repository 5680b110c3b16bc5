/*
 * Coroutine body that shows a year-end closing dialog on the given activity, choosing between two
 * dialogs by whether the selected year is already closed. When it is not closed, it builds a
 * confirmation dialog whose text depends on the activity's rollover radio. That dialog's confirm
 * button hands the radio choice to YearEndClosingConfirmListener. Otherwise it shows a notice
 * whose single button only dismisses. invoke makes a fresh copy through create and runs that
 * copy's body once with Unit.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.widget.CompoundButton;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class YearEndClosingCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Captured flag that picks the branch: true shows the notice dialog, false shows the
     * confirmation.
     */
    public final boolean $alreadyClosed;
    public final YearEndClosingActivity activity;

    public YearEndClosingCoroutine(YearEndClosingActivity yearEndClosingActivity, Continuation continuation, boolean z) {
        super(2, continuation);
        this.$alreadyClosed = z;
        this.activity = yearEndClosingActivity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        boolean z = this.$alreadyClosed;
        YearEndClosingActivity yearEndClosingActivity = this.activity;
        YearEndClosingCoroutine yearEndClosingCoroutine = new YearEndClosingCoroutine(yearEndClosingActivity, continuation, z);
        return yearEndClosingCoroutine;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        return ((YearEndClosingCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // The resume value goes to AppUtils.throwIfFailed before any work. The body has no
        // suspension points, so it runs start to finish in this one call.
        AppUtils.throwIfFailed(obj);
        boolean z = this.$alreadyClosed;
        YearEndClosingActivity yearEndClosingActivity = this.activity;
        if (!z) {
            // The year after the selected one, used only in the checked-radio description; a
            // selectedYear of 10 gives 11.
            int i = yearEndClosingActivity.selectedYear + 1;
            CompoundButton compoundButton = yearEndClosingActivity.cleanRolloverRadio;
            String str = "\u062a\u0631\u062d\u064a\u0644 \u0646\u0627\u0639\u0645 \u0645\u0639 \u0628\u0642\u0627\u0621 \u0627\u0644\u0633\u062c\u0644 \u0627\u0644\u062a\u0627\u0631\u064a\u062e\u064a \u0648\u062a\u0648\u0644\u064a\u062f \u0642\u064a\u062f \u0625\u0642\u0641\u0627\u0644 \u0627\u0644\u0623\u0631\u0628\u0627\u062d";
            // The radio field stays null until the activity sets it up; reading it earlier throws
            // an uninitialized-property exception named after the view.
            if (compoundButton == null) {
                Intrinsics.throwUninitializedPropertyAccessException("rbRolloverClean");
                throw null;
            }
            // Read once and used both for the description and for the confirm listener, so the
            // action matches the text shown even if the radio changes while the dialog is open.
            boolean isChecked = compoundButton.isChecked();
            if (isChecked) {
                str = Preconditions2.format("\u0623\u0631\u0634\u0641\u0629 \u0648\u062a\u0635\u0641\u064a\u0631 \u0627\u0644\u062d\u0631\u0643\u0627\u062a \u0627\u0644\u0642\u062f\u064a\u0645\u0629 \u0645\u0639 \u062a\u0648\u0644\u064a\u062f \u0642\u064a\u062f \u0627\u0641\u062a\u062a\u0627\u062d\u064a \u0641\u064a 01/01/", i);
            }
            MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(yearEndClosingActivity);
            alertDialogBuilder2.setTitle("\u062a\u0623\u0643\u064a\u062f \u0625\u0642\u0641\u0627\u0644 \u0648\u062a\u0631\u062d\u064a\u0644 \u0627\u0644\u0633\u0646\u0629 \u0627\u0644\u0645\u0627\u0644\u064a\u0629 " + yearEndClosingActivity.selectedYear + " \ud83d\udd12");
            // netProfit is formatted through the activity's amountFormat and spliced in as the
            // second of the five message parts.
            String formatAmount = yearEndClosingActivity.amountFormat.format(yearEndClosingActivity.netProfit);
            alertDialogBuilder2.setMessage(Preconditions2.describe("\u0633\u064a\u0642\u0648\u0645 \u0627\u0644\u0646\u0638\u0627\u0645 \u0628\u0627\u0644\u062e\u0637\u0648\u0627\u062a \u0627\u0644\u062a\u0627\u0644\u064a\u0629:\n\n1. \u0625\u0646\u0634\u0627\u0621 \u0646\u0633\u062e\u0629 \u0627\u062d\u062a\u064a\u0627\u0637\u064a\u0629 \u062e\u062a\u0627\u0645\u064a\u0629 \u0645\u0634\u0641\u0631\u0629 \u0648\u0645\u0636\u063a\u0648\u0637\u0629 \u062a\u0644\u0642\u0627\u0626\u064a\u0627\u064b.\n2. \u0625\u0646\u0634\u0627\u0621 \u0642\u064a\u062f \u0625\u0642\u0641\u0627\u0644 \u0627\u0644\u0646\u062a\u064a\u062c\u0629 (\u0635\u0627\u0641\u064a: ",
                    formatAmount,
                    " \u0631.\u064a) \u0648\u062a\u0631\u062d\u064a\u0644\u0647 \u0644\u0631\u0623\u0633 \u0627\u0644\u0645\u0627\u0644.\n3. ",
                    str,
                    ".\n\n\u0647\u0644 \u0623\u0646\u062a \u0645\u062a\u0623\u0643\u062f \u0645\u0646 \u0628\u062f\u0621 \u0639\u0645\u0644\u064a\u0629 \u0627\u0644\u0625\u0642\u0641\u0627\u0644 \u0627\u0644\u0622\u0646\u061f"));
            // Confirm hands the activity and the captured radio choice to
            // YearEndClosingConfirmListener.
            alertDialogBuilder2.setPositiveButton("\u0646\u0639\u0645\u060c \u062a\u0646\u0641\u064a\u0630 \u0627\u0644\u0625\u0642\u0641\u0627\u0644 \ud83d\ude80", new YearEndClosingConfirmListener(yearEndClosingActivity, isChecked));
            // A null listener makes the cancel button just dismiss the dialog.
            alertDialogBuilder2.setNegativeButton("\u0625\u0644\u063a\u0627\u0621", null);
            // show() builds and displays the dialog; Android requires this on the main thread, so
            // the coroutine must run on the main dispatcher.
            alertDialogBuilder2.show();
            return Unit.INSTANCE;
        }
        // Already-closed branch: the message names selectedYear twice, once inside the #CLOSE-
        // reference, and no closing can start from this dialog.
        MaterialAlertDialogBuilder alertDialogBuilder22 = new MaterialAlertDialogBuilder(yearEndClosingActivity);
        alertDialogBuilder22.setTitle("\u0627\u0644\u0633\u0646\u0629 \u0645\u0642\u0641\u0644\u0629 \u0628\u0627\u0644\u0641\u0639\u0644 \u26a0\ufe0f");
        alertDialogBuilder22.setMessage("\u0627\u0644\u0633\u0646\u0629 \u0627\u0644\u0645\u0627\u0644\u064a\u0629 " + yearEndClosingActivity.selectedYear + " \u0645\u064f\u0642\u0641\u0644\u0629 \u0628\u0627\u0644\u0641\u0639\u0644 \u0645\u0633\u0628\u0642\u0627\u064b \u0628\u0631\u0642\u0645 \u0642\u064a\u062f #CLOSE-" + yearEndClosingActivity.selectedYear + ".\n\u0644\u0627 \u064a\u0645\u0643\u0646 \u0625\u0642\u0641\u0627\u0644\u0647\u0627 \u0645\u0631\u0629 \u0623\u062e\u0631\u0649 \u062a\u062c\u0646\u0628\u0627\u064b \u0644\u0645\u0636\u0627\u0639\u0641\u0629 \u0627\u0644\u0642\u064a\u0648\u062f \u0648\u0627\u0644\u0623\u0631\u0628\u0627\u062d.");
        // The only button has a null listener, so pressing it just dismisses the notice.
        alertDialogBuilder22.setPositiveButton("\u062d\u0633\u0646\u0627\u064b", null);
        alertDialogBuilder22.show();
        return Unit.INSTANCE;
    }
}
