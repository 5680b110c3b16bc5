/*
 * Callback that receives an AccountEntity from the recycle bin screen; the kind fixed at
 * construction decides what happens. Kind 0 restores the account at once in a coroutine. Any other
 * kind shows a confirmation dialog whose positive button passes the account to a
 * RecycleBinDeleteListener. invoke is the Function1 entry point: it casts its argument and
 * delegates to handleAccountAction.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import androidx.lifecycle.LifecycleOwnerKt;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;

public final class AccountDeleteAction extends Lambda implements Function1 {
  /**
   * 0 selects the immediate restore path; every other value selects the dialog path.
   */
  public final int kind;
  /**
   * @var RecycleBinActivity
   */
  public final RecycleBinActivity activity;

    @Override
    public final Object invoke(Object account) {
        // Both branches do the same thing, because kind is only examined inside
        // handleAccountAction; an argument that is not an AccountEntity fails the cast with
        // ClassCastException.
        switch (kind) {
            case 0:
                handleAccountAction((AccountEntity) account);
                return Unit.INSTANCE;
            default:
                handleAccountAction((AccountEntity) account);
                return Unit.INSTANCE;
            }

    }

  public final void handleAccountAction(AccountEntity account) {
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(account, "account");
                // Launched in the activity's lifecycle scope, so the restore coroutine is
                // cancelled if the activity is destroyed before it finishes.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> AccountRestoreTaskKt.accountRestoreTask(activity, account, continuation));
                break;
            default:
                Intrinsics.checkNotNullParameter(account, "account");
                // System accounts, and accounts whose type matches the compared value, cannot be
                // deleted; their dialog offers only the restore button, wired to listener kind 0.
                // Example: kind 1 with a system account shows this protected dialog, not the
                // delete one.
                if (account.isSystemAccount() || Intrinsics.areEqual(account.getAccountType(), "")) {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle("حساب نظام محمي 🔒");
                    builder.setMessage("الحساب (" + account.getAccountName() + ") هو صندوق رئيسي من أصل النظام ولا يمكن حذفه نهائياً.");
                    builder.setPositiveButton("استعادة الحساب", new RecycleBinDeleteListener(activity, account, 0));
                    // The negative button has no listener, so clicking it only dismisses the
                    // dialog.
                    builder.setNegativeButton("", null);
                    builder.show();
                } else {
                    MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(activity);
                    builder.setTitle("تأكيد الحذف النهائي ⚠️");
                    builder.setMessage("هل أنت متأكد من حذف الحساب (" + account.getAccountName() + ") نهائياً من قاعدة البيانات؟ لا يمكن التراجع عن هذا الإجراء.");
                    // Listener kind 1 goes on the permanent-delete button, and the message warns
                    // that the action cannot be undone.
                    builder.setPositiveButton("حذف نهائي", new RecycleBinDeleteListener(activity, account, 1));
                    builder.setNegativeButton("", null);
                    builder.show();
                }
                break;
        }
        return;
      }


    /**
     * super(1) declares the lambda's arity of one argument.
     */
    public AccountDeleteAction(final RecycleBinActivity activity, int value) {
    super(1);
    this.activity = activity;

      this.kind = value;
  }
  }
