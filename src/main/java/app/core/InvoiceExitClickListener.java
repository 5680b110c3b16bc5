/*
 * Dialog button handler that closes an invoice screen, first printing a thermal receipt when its
 * action asks for it.
 */
package app.core;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;

public final class InvoiceExitClickListener implements DialogInterface.OnClickListener {
    public final int action;
    public final InvoiceActivity activity;

    public InvoiceExitClickListener(InvoiceActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        int action = this.action;
        InvoiceActivity activity = this.activity;
        // Action 0 prints a receipt before finishing; every other action value only finishes. The
        // clicked button index is never read.
        switch (action) {
            case 0:
                activity.printThermalReceipt();
                activity.finish();
                return;
            default:
                activity.finish();
                return;
        }
    }
}
