/*
 * Handles dialog clicks for deleting an account from the accounts hub, with the behaviour chosen
 * by the int given at construction. In mode 0, item 0 launches a soft-delete job on the activity's
 * lifecycle scope, and any other choice opens a confirmation dialog. That dialog's positive button
 * is a new instance in mode 1, and mode 1 launches the permanent delete coroutine.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.DialogInterface;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

public final class AccountDeleteListener implements DialogInterface.OnClickListener {
    /**
     * Selects the branch in onClick: 0 for the first choice between soft and permanent delete, any
     * other value for the confirmed permanent delete.
     */
    public final int dummyInt;
    public final AccountsHubActivity activity;
    public final AccountEntity account;

    public AccountDeleteListener(AccountsHubActivity activity, AccountEntity account, int dummyInt) {
        this.dummyInt = dummyInt;
        this.activity = activity;
        this.account = account;
    }

    @Override
    public final void onClick(DialogInterface dialog, int choice) {
        switch (dummyInt) {
            case 0:
                NullChecks.checkParameter(this.activity, "this$0");
                NullChecks.checkParameter(this.account, "$account");
                // Only choice 0 soft-deletes; every other value, including negative dialog button
                // ids, leads to the confirmation dialog.
                if (choice == 0) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountSoftDeleteJob(this.activity, this.account, null));
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this.activity);
                    builder.setTitle("تأكيد المسح النهائي ⚠️");
                    builder.setMessage("هل تريد مسح العميل (" + this.account.getAccountName() + ") وجميع حركاته وسجلاته نهائياً من النظام؟");
                    // Passing 1 makes the new listener take the default branch, so only this
                    // positive button triggers the permanent delete; the negative button has no
                    // listener and just closes the dialog.
                    builder.setPositiveButton("نعم، مسح نهائي", new AccountDeleteListener(this.activity, this.account, 1));
                    builder.setNegativeButton("إلغاء", null);
                    builder.show();
                }
                break;
            default:
                NullChecks.checkParameter(this.activity, "this$0");
                NullChecks.checkParameter(this.account, "$account");
                // Both jobs run in the activity's lifecycle scope, so they are cancelled when the
                // activity is destroyed.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this.activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new AccountDeleteCoroutine(this.activity, this.account, null));
                break;
        }
    }
}
