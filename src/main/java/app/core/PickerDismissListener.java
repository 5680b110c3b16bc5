package app.core;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

/**
 * Dismiss listener of the voucher screen's account picker: once an account is chosen, the focus
 * goes back to the amount field.
 */
public final class PickerDismissListener implements DialogInterface.OnDismissListener {
    public final VoucherActivity activity;
    public final int kind;

    public PickerDismissListener(VoucherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onDismiss(DialogInterface dialog) {
        if (activity.selectedAccount != null) {
            activity.scheduleForeignAmountFocus();
        }
    }
}
