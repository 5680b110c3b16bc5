package app.core;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

/**
 * The order dialog's cancel (kind 0: closes it) and create-invoice (kind 1: opens a new invoice
 * for the dialog's account, with the account extras the account actions pass, then closes it)
 * buttons.
 */
public final class OrderDialogClickListener implements View.OnClickListener {
    public final OrderDetailsDialog dialog;
    public final int kind;

    public OrderDialogClickListener(OrderDetailsDialog dialog, int kind) {
        this.dialog = dialog;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        if (kind == 1) {
            Intent intent = new Intent(dialog.requireContext(), InvoiceActivity.class);
            intent.putExtra("TARGET_ACCOUNT_ID", dialog.accountId);
            intent.putExtra("TARGET_ACCOUNT_NAME", dialog.accountName);
            intent.putExtra("ACCOUNT_ID", dialog.accountId);
            intent.putExtra("ACCOUNT_NAME", dialog.accountName);
            dialog.startActivity(intent);
        }
        dialog.dismiss();
    }
}
