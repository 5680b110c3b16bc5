package app.core;

import android.os.Bundle;

import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

/**
 * Builds the order-details sheet with the arguments its onCreate reads: the account (id, name,
 * phone) and, when an existing order is edited, its entry id, document number and raw description.
 */
public final class OrderDetailsDialogFactory {
    private OrderDetailsDialogFactory() {
    }

    /** A new order for the account. */
    public static OrderDetailsDialog newInstance(int accountId, String accountName, String phone) {
        return create(accountId, accountName, phone, 0, null, null);
    }

    /** An order for the account; entryId 0 and null document fields open it as a new order. */
    public static OrderDetailsDialog create(int accountId, String accountName, String phone, int entryId, String docNumber, String rawDesc) {
        OrderDetailsDialog dialog = new OrderDetailsDialog();
        Bundle args = new Bundle();
        args.putInt("account_id", accountId);
        args.putString("account_name", accountName);
        args.putString("account_phone", phone);
        args.putInt("entry_id", entryId);
        args.putString("doc_number", docNumber);
        args.putString("raw_desc", rawDesc);
        dialog.setArguments(args);
        return dialog;
    }
}
