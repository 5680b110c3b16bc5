package app.core;

import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

/**
 * Steps the voucher screen posts to run after layout: 0 opens the account picker on expense
 * accounts and 1 on revenue accounts (a new expense or revenue voucher without an account), 2 puts
 * the focus and the keyboard on the amount field.
 */
public final class VoucherRunnable implements Runnable {
    public final VoucherActivity activity;
    public final int kind;

    public VoucherRunnable(VoucherActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
                activity.showAccountPicker("EXPENSE");
                return;
            case 1:
                activity.showAccountPicker("REVENUE");
                return;
            default:
                EditText amountField = activity.foreignAmountInput;
                amountField.requestFocus();
                amountField.setSelection(amountField.getText().length());
                InputMethodManager imm = (InputMethodManager) activity.getSystemService("input_method");
                if (imm != null) {
                    imm.showSoftInput(amountField, InputMethodManager.SHOW_IMPLICIT);
                }
                return;
        }
    }
}
