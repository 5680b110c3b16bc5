/*
 * Handles the transfer screen's buttons. Action 0 reads the amount and description fields and
 * checks the chosen accounts, then the amount, in that order; each failed check shows a short
 * toast and stops. When all checks pass, it launches postTransfer in the activity's lifecycle
 * scope. Any other action finishes the activity.
 */
package app.core;

import android.view.View;
import android.widget.EditText;
import android.widget.Toast;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

/**
 * Clicks of the transfer screen: 0 checks the two accounts and the amount and posts the transfer
 * (postTransfer), 1 closes the screen.
 */
public final class TransferClickListener implements View.OnClickListener {
    public final TransferActivity activity;
    public final int action;

    public TransferClickListener(TransferActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }

    @Override
    public final void onClick(View view) {
        TransferActivity activity = this.activity;
        // Any nonzero action closes the screen, so only 0 reaches the checks below.
        if (this.action != 0) {
            activity.finish();
            return;
        }
        String amountText = ((EditText) activity.findViewById(R.id.etTransferAmount)).getText().toString().trim();
        String description = ((EditText) activity.findViewById(R.id.etTransferDescription)).getText().toString().trim();
        Double amount = kotlin.text.StringsKt.toDoubleOrNull(amountText);
        if (activity.fromAccount == null || activity.toAccount == null) {
            Toast.makeText(activity, "اختر الحساب المحوّل منه والمحوّل إليه", Toast.LENGTH_SHORT).show();
            return;
        }
        // The accounts are compared by id, so two objects that stand for the same account still
        // count as the same account.
        if (activity.fromAccount.getAccountId() == activity.toAccount.getAccountId()) {
            Toast.makeText(activity, "لا يمكن التحويل إلى نفس الحساب", Toast.LENGTH_SHORT).show();
            return;
        }
        // Zero and negative amounts, such as "0" or "-5", stop here with a toast.
        if (amount == null || amount <= 0.0) {
            Toast.makeText(activity, "أدخل مبلغاً صحيحاً", Toast.LENGTH_SHORT).show();
            return;
        }
        // The amount is unboxed into a local so the lambda captures a plain double. The coroutine
        // belongs to the activity's lifecycle scope, so it is cancelled when the activity is
        // destroyed.
        double value = amount;
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> TransferPostCoroutineKt.postTransfer(activity, value, description, continuation));
    }
}
