/*
 * Handles taps on the account statement's action menu. One listener class serves six buttons, and
 * the action index fixed at construction picks the branch in onClick. Every branch first dismisses
 * the menu dialog, then reads state from the owning statement activity: its account, account id,
 * statement rows, period selection and currency filter. It then either launches a coroutine in the
 * activity's lifecycle scope, opens another screen or dialog, or calls back into the activity.
 * Action 0 launches the export job, 1 launches the PDF job on filtered rows, 2 opens the order
 * details dialog, 3 starts the invoice screen, 4 opens a new voucher, and any other value opens
 * share options.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.orders.OrderDetailsDialog;

import java.util.ArrayList;
import java.util.List;

public final class AccountStatementClickListener implements View.OnClickListener {
    public final AccountStatementActivity activity;
    public final Dialog dialog;
    /**
     * Index of the menu action this instance serves; values 0 to 4 have their own branch and
     * anything else falls to the share branch.
     */
    public final int action;

    public AccountStatementClickListener(Dialog dialog, AccountStatementActivity accountStatementActivity, int i) {
        this.action = i;
        this.dialog = dialog;
        this.activity = accountStatementActivity;
    }

    /**
     * Runs exactly one branch per tap, null-checking the dialog and activity inside that branch
     * before use. string stays null and string2 starts empty; they serve as the fallback phone and
     * account name.
     */
    @Override
    public final void onClick(View view) {
        int i = this.action;
        String accountName;
        String string = null;
        String string2 = "";
        AccountStatementActivity accountStatementActivity = this.activity;
        Dialog dialog = this.dialog;
        switch (i) {
            case 0:
                int defaultForExport = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                // The menu closes before the account is checked, so a tap with no loaded account
                // still dismisses it and then does nothing more.
                dialog.dismiss();
                AccountEntity accountEntity = accountStatementActivity.account;
                if (accountEntity != null) {
                    // The export coroutine runs in the activity's lifecycle scope, so it is
                    // cancelled if the activity is destroyed.
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountStatementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountStatementExport(accountStatementActivity, accountEntity, null));
                    return;
                }
                return;
            case 1:
                int defaultForPdf = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                dialog.dismiss();
                AccountEntity accountEntity2 = accountStatementActivity.account;
                if (accountEntity2 != null) {
                    // An empty statement skips all filtering and ends with the short toast after
                    // this block.
                    if (!accountStatementActivity.statementLines.isEmpty()) {
                        RadioGroup radioGroup = accountStatementActivity.rgStatementPeriod;
                        // If the period radio group has not been set up, the call throws instead
                        // of guessing a period.
                        if (radioGroup == null) {
                            NullChecks.throwUninitialized("rgStatementPeriod");
                            throw null;
                        }
                        // With the "all" option checked, the bounds widen to 0 and Long.MAX_VALUE
                        // so every row's date passes; otherwise the two calendars give the bounds.
                        boolean allPeriods = radioGroup.getCheckedRadioButtonId() == R.id.rbStmtAll;
                        long timeInMillis = allPeriods ? 0L : accountStatementActivity.fromCalendar.getTimeInMillis();
                        long timeInMillis2 = allPeriods ? Long.MAX_VALUE : accountStatementActivity.toCalendar.getTimeInMillis();
                        Iterable iterable = accountStatementActivity.statementLines;
                        ArrayList arrayList = new ArrayList();
                        for (Object obj : iterable) {
                            StatementRow statementRow = (StatementRow) obj;
                            // Both bounds are inclusive: with from = 1000 and to = 5000, rows
                            // dated 1000 and 5000 are kept and a row at 5001 is dropped.
                            if (statementRow.entryDate >= timeInMillis && statementRow.entryDate <= timeInMillis2) {
                                // A null selected currency means no currency filter; otherwise
                                // only rows whose currencyId matches it are kept.
                                Integer num = accountStatementActivity.selectedCurrencyId;
                                if (num != null) {
                                    if (statementRow.currencyId != num.intValue()) {
                                        continue;
                                    }
                                }
                                arrayList.add(obj);
                            }
                        }
                        // Kept rows are sorted with comparator variant 5 before they go to the PDF
                        // job.
                        List list = ListUtils.sortedWith(arrayList, new ViewAndItemComparator(5));
                        // Falls back to the whole statement when the selected period has no rows
                        List list2 = !list.isEmpty() ? list : null;
                        if (list2 == null) {
                            // The fallback is the full statement sorted with variant 6 instead of
                            // 5, ignoring both the period and the currency filter.
                            list2 = ListUtils.sortedWith(accountStatementActivity.statementLines, new ViewAndItemComparator(6));
                        }
                        List list3 = list2;
                        if (list3.isEmpty()) {
                            Toast.makeText(accountStatementActivity, "لا توجد أي فواتير أو سندات مسجلة في كشف حساب هذا الحساب ⚠️", 1).show();
                            return;
                        } else {
                            // The PDF coroutine receives the account, the activity and the chosen
                            // row list, and runs in the activity's lifecycle scope.
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(accountStatementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountStatementPdfJob(accountEntity2, accountStatementActivity, list3, null));
                            return;
                        }
                    }
                    Toast.makeText(accountStatementActivity, "كشف الحساب فارغ حالياً", 0).show();
                    return;
                }
                return;
            case 2:
                int defaultForOrder = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                dialog.dismiss();
                int defaultFlag = OrderDetailsDialog.DEFAULT_VALUE;
                // The dialog gets the account id and the account name, or an empty string when the
                // account or its name is null. It also gets the phone, or null when no account is
                // loaded.
                int accountId = accountStatementActivity.accountId;
                AccountEntity accountEntity3 = accountStatementActivity.account;
                String accountName2 = accountEntity3 != null ? accountEntity3.getAccountName() : null;
                if (accountName2 == null) {
                    accountName2 = string2;
                }
                AccountEntity accountEntity4 = accountStatementActivity.account;
                OrderDetailsDialog dialogBox = OrderDetailsDialogFactory.create(accountId, accountName2, accountEntity4 != null ? accountEntity4.getPhone() : string, 0, null, null);
                // The date-set callback is a statement period handler bound to this activity with
                // variant 0, assigned before the dialog is shown.
                dialogBox.dateSetCallback = new StatementPeriodHandler(accountStatementActivity, 0);
                // The tag lets the fragment manager find this dialog by name.
                dialogBox.show(accountStatementActivity.getSupportFragmentManager(), "OrderDetailsDialog");
                return;
            case 3:
                int defaultForInvoice = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                dialog.dismiss();
                // The invoice screen gets the same id and name under both the TARGET_ACCOUNT_* and
                // the ACCOUNT_* keys; a missing account or name is sent as an empty string, never
                // as null.
                Intent intent = new Intent(accountStatementActivity, InvoiceActivity.class);
                intent.putExtra("TARGET_ACCOUNT_ID", accountStatementActivity.accountId);
                AccountEntity accountEntity5 = accountStatementActivity.account;
                String targetAccountName = accountEntity5 != null ? accountEntity5.getAccountName() : null;
                if (targetAccountName == null) {
                    targetAccountName = "";
                }
                intent.putExtra("TARGET_ACCOUNT_NAME", targetAccountName);
                intent.putExtra("ACCOUNT_ID", accountStatementActivity.accountId);
                AccountEntity accountEntity6 = accountStatementActivity.account;
                if (accountEntity6 != null && (accountName = accountEntity6.getAccountName()) != null) {
                    string2 = accountName;
                }
                intent.putExtra("ACCOUNT_NAME", string2);
                accountStatementActivity.startActivity(intent);
                return;
            case 4:
                int defaultForVoucher = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                dialog.dismiss();
                // This branch and the next only dismiss and delegate; the activity runs the
                // voucher and share flows.
                accountStatementActivity.openNewVoucher();
                return;
            default:
                int defaultForShare = AccountStatementActivity.DEFAULT_VALUE;
                NullChecks.checkNotNullParameter(dialog, "$dialog");
                NullChecks.checkNotNullParameter(accountStatementActivity, "this$0");
                dialog.dismiss();
                accountStatementActivity.showShareOptions();
                return;
        }
    }
}
