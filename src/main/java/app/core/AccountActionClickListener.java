/*
 * Routes a tap on one entry of an account's action dialog to the matching task or screen. Each
 * instance keeps the dialog, the context, the account and a fixed actionId, and onClick switches
 * on that id. Every branch dismisses the dialog first. It then sends a payment reminder, shows an
 * order-details dialog fragment, or starts an activity with the account's id, and often its name,
 * as intent extras. Values 0 to 6 pick specific entries, and any other value opens the account
 * statement.
 */
package app.core;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

// Handles the entries of an account's action dialog; actionId selects the entry.
public final class AccountActionClickListener implements View.OnClickListener {
    /**
     * Fixed for the life of the listener. 0 sends a reminder, 1 opens order details, 2 quotations,
     * 3 transfer, 4 sales return, 5 new invoice and 6 voucher; anything else, for example 7 or -1,
     * falls to the statement branch.
     */
    public final int actionId;
    public final Dialog dialog;
    /**
     * Used to start every activity, and to show the order dialog when it is a FragmentActivity.
     */
    public final Context context;
    public final AccountEntity account;

    /**
     * Here actionId is the last argument, and the context comes before the account; the
     * three-argument constructor below takes them in a different order.
     */
    public AccountActionClickListener(Dialog dialog, Context context, AccountEntity account, int actionId) {
        this.actionId = actionId;
        this.dialog = dialog;
        this.context = context;
        this.account = account;
    }

    @Override
    public final void onClick(View view) {
        // The dialog is dismissed before the action runs, so it is already closed if a later
        // startActivity throws.
        switch (this.actionId) {
            case 0:
                // Payment reminder
                this.dialog.dismiss();
                ReminderNotifier.sendPaymentReminder(this.context, this.account);
                // Duration 0 is Toast.LENGTH_SHORT; the message is a fixed text followed by the
                // account name.
                Toast.makeText(this.context,
                        "\u23f0 \u062a\u0645 \u0625\u0631\u0633\u0627\u0644 \u062a\u0646\u0628\u064a\u0647 \u0627\u0644\u0633\u062f\u0627\u062f \u0644\u0644\u0639\u0645\u064a\u0644: "
                        + this.account.getAccountName(), 0).show();
                return;
            case 1:
                {
                    // Order details
                    this.dialog.dismiss();
                    int companionMarker = OrderDetailsDialog.DEFAULT_VALUE;
                    int accountId = this.account.getAccountId();
                    String accountName = this.account.getAccountName();
                    String phone = this.account.getPhone();
                    // The primary phone is used unless it is null, and only then the secondary
                    // phone; an empty primary string is still passed through.
                    DialogFragment fragment = OrderDetailsDialogFactory.newInstance(accountId, accountName,
                            phone == null ? this.account.getSecondaryPhone() : phone);
                    // Showing needs the support fragment manager of a FragmentActivity; for any
                    // other context the fragment is built but the branch ends without showing it
                    // or reporting anything.
                    if (this.context instanceof FragmentActivity) {
                        fragment.show(((FragmentActivity) this.context).getSupportFragmentManager(), "OrderDetailsDialog");
                    }
                    return;
                }
            case 2:
                {
                    // Quotations
                    this.dialog.dismiss();
                    Intent intent = new Intent(this.context, QuotationsActivity.class);
                    // Intent extras are looked up by exact key on the receiving side, so these key
                    // strings must stay in step with the activity that reads them.
                    intent.putExtra("ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("ACCOUNT_NAME", this.account.getAccountName());
                    // Here a failed launch is caught and turned into a short toast naming the
                    // account, so the tap does not end in an exception.
                    try {
                        this.context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this.context,
                                "\u0639\u0631\u0648\u0636 \u0627\u0644\u0623\u0633\u0639\u0627\u0631 \u0644\u0644\u062d\u0633\u0627\u0628: "
                                + this.account.getAccountName(), 0).show();
                    }
                    return;
                }
            case 3:
                {
                    // Transfer from this account
                    this.dialog.dismiss();
                    Intent intent = new Intent(this.context, TransferActivity.class);
                    intent.putExtra("FROM_ACCOUNT_ID", this.account.getAccountId());
                    // Unlike the quotations and sales-return branches, a failure here is not
                    // caught and propagates out of onClick.
                    this.context.startActivity(intent);
                    return;
                }
            case 4:
                {
                    // Sales return
                    this.dialog.dismiss();
                    Intent intent = new Intent(this.context, InvoiceActivity.class);
                    // A sales return reuses the invoice screen. It puts the account under both the
                    // TARGET_ and the plain keys, exactly like the new-invoice branch, and differs
                    // only in the INVOICE_TYPE extra set to RETURN.
                    intent.putExtra("TARGET_ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("TARGET_ACCOUNT_NAME", this.account.getAccountName());
                    intent.putExtra("ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("ACCOUNT_NAME", this.account.getAccountName());
                    intent.putExtra("INVOICE_TYPE", "RETURN");
                    try {
                        this.context.startActivity(intent);
                    } catch (Exception e) {
                        Toast.makeText(this.context,
                                "\u0645\u0631\u062f\u0648\u062f \u062c\u062f\u064a\u062f \u0644\u0644\u062d\u0633\u0627\u0628: "
                                + this.account.getAccountName(), 0).show();
                    }
                    return;
                }
            case 5:
                {
                    // New invoice
                    this.dialog.dismiss();
                    Intent intent = new Intent(this.context, InvoiceActivity.class);
                    // Same four account extras as the sales-return branch but no INVOICE_TYPE, and
                    // no catch around the launch.
                    intent.putExtra("TARGET_ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("TARGET_ACCOUNT_NAME", this.account.getAccountName());
                    intent.putExtra("ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("ACCOUNT_NAME", this.account.getAccountName());
                    this.context.startActivity(intent);
                    return;
                }
            case 6:
                {
                    // Voucher
                    this.dialog.dismiss();
                    Intent intent = new Intent(this.context, VoucherActivity.class);
                    intent.putExtra("TARGET_ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("TARGET_ACCOUNT_NAME", this.account.getAccountName());
                    intent.putExtra("ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("ACCOUNT_NAME", this.account.getAccountName());
                    this.context.startActivity(intent);
                    return;
                }
            default:
                {
                    // Account statement, shared as PDF
                    this.dialog.dismiss();
                    // Only the account id goes along here, not the name, together with a boolean
                    // AUTO_SHARE_PDF extra set to true.
                    Intent intent = new Intent(this.context, AccountStatementActivity.class);
                    intent.putExtra("ACCOUNT_ID", this.account.getAccountId());
                    intent.putExtra("AUTO_SHARE_PDF", true);
                    this.context.startActivity(intent);
                    return;
                }
        }
    }

    /**
     * Always sets actionId to 1, so a listener built this way can only open the order-details
     * branch; its arguments come in the order dialog, account, context.
     */
    public AccountActionClickListener(Dialog dialog, AccountEntity account, Context context) {
        this.actionId = 1;
        this.dialog = dialog;
        this.account = account;
        this.context = context;
    }
}
