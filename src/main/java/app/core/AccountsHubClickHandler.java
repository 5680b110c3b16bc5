/*
 * Routes account actions from the accounts hub screen through one Function1 class, choosing the
 * behavior by the kind number fixed at construction. Kind 0 maps an account to a Long taken from
 * the activity's currencyMap by account id, falling back to the account's creation time. Every
 * other kind hands the account to handleAccountAction, which opens the statement or voucher
 * screen, runs the delete flow or opens the edit sheet. The delete and edit flows first ask
 * AuthManager about the permission section that matches the activity's filterType, read at call
 * time.
 */
package app.core;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsHubClickHandler extends Lambda implements Function1 {
    public final AccountsHubActivity activity;
    /**
     * Selects the behavior: 0 returns a Long, 1 and 4 open the statement, 2 opens it with the
     * AUTO_SHARE_PDF extra, 3 opens a voucher, 5 deletes, and any other value edits.
     */
    public final int kind;

    public AccountsHubClickHandler(AccountsHubActivity activity, int i) {
        // Arity 1, matching the single argument that invoke receives.
        super(1);
        this.kind = i;
        this.activity = activity;
    }

    @Override
    public final Object invoke(Object obj) {
        // Every kind except 0 returns Unit once its action has been started.
        Unit unit = Unit.INSTANCE;
        switch (this.kind) {
            case 0:
                AccountEntity accountEntity = (AccountEntity) obj;
                Intrinsics.checkNotNullParameter(accountEntity, "it");
                Long l = (Long) this.activity.currencyMap.get(accountEntity.getAccountId());
                // A missing entry, or one mapped to null, falls back to getCreatedAt(); for
                // example, an account whose id is absent from currencyMap yields its own creation
                // time.
                return l == null ? Long.valueOf(accountEntity.getCreatedAt()) : l;
            case 1:
                handleAccountAction((AccountEntity) obj);
                return unit;
            case 2:
                handleAccountAction((AccountEntity) obj);
                return unit;
            case 3:
                handleAccountAction((AccountEntity) obj);
                return unit;
            case 4:
                handleAccountAction((AccountEntity) obj);
                return unit;
            case 5:
                handleAccountAction((AccountEntity) obj);
                return unit;
            default:
                // Negative kinds and kinds above 5 land in handleAccountAction's default branch,
                // which is the edit flow.
                handleAccountAction((AccountEntity) obj);
                return unit;
        }
    }

    /**
     * Starts the action for this.kind on one account, and each branch checks that the account is
     * non-null first; invoke never routes kind 0 here.
     */
    public final void handleAccountAction(AccountEntity accountEntity) {
        switch (this.kind) {
            case 1:
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                final int accountId = accountEntity.getAccountId();
                final int initialValue = AccountsHubActivity.INITIAL_VALUE;
                final AccountsHubActivity accountsHubActivity = this.activity;
                accountsHubActivity.getClass();
                Intent intent = new Intent(accountsHubActivity, (Class<?>) AccountStatementActivity.class);
                // The statement screen receives only the account id, and kinds 1 and 4 build the
                // same Intent.
                intent.putExtra("ACCOUNT_ID", accountId);
                accountsHubActivity.startActivity(intent);
                break;
            case 2:
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                final int initialValue2 = AccountsHubActivity.INITIAL_VALUE;
                final AccountsHubActivity accountsHubActivity2 = this.activity;
                accountsHubActivity2.getClass();
                Intent intent2 = new Intent(accountsHubActivity2, (Class<?>) AccountStatementActivity.class);
                intent2.putExtra("ACCOUNT_ID", accountEntity.getAccountId());
                // Same Intent as kind 1, plus AUTO_SHARE_PDF set to true.
                intent2.putExtra("AUTO_SHARE_PDF", true);
                accountsHubActivity2.startActivity(intent2);
                break;
            case 3:
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                Intent intent3 = new Intent(this.activity, (Class<?>) VoucherActivity.class);
                intent3.putExtra("ACCOUNT_ID", accountEntity.getAccountId());
                // The expense match is tested first, so a type containing both substrings gets
                // EXPENSE, and a type containing neither gets no VOUCHER_ACTION extra at all.
                if (StringUtils.contains(accountEntity.getAccountType(), "مصروف", false)) {
                    intent3.putExtra("VOUCHER_ACTION", "EXPENSE");
                } else if (StringUtils.contains(accountEntity.getAccountType(), "إيراد", false)) {
                    intent3.putExtra("VOUCHER_ACTION", "REVENUE");
                }
                this.activity.startActivity(intent3);
                break;
            case 4:
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                final int accountId2 = accountEntity.getAccountId();
                final int initialValue3 = AccountsHubActivity.INITIAL_VALUE;
                final AccountsHubActivity accountsHubActivity3 = this.activity;
                accountsHubActivity3.getClass();
                Intent intent4 = new Intent(accountsHubActivity3, (Class<?>) AccountStatementActivity.class);
                intent4.putExtra("ACCOUNT_ID", accountId2);
                accountsHubActivity3.startActivity(intent4);
                break;
            case 5:
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                String str = this.activity.filterType;
                // Permission section that matches the current account filter
                String str2;
                // A String switch matches whole values exactly with equals, so any filter value
                // not listed falls to the customers section.
                switch (str) {
                    case "مصروفات":
                    case "إيرادات ومصروفات":
                    case "إيرادات":
                    case "إيراد":
                    case "مصروف":
                        str2 = "expenses";
                        break;
                    case "مورد":
                        str2 = "suppliers";
                        break;
                    case "صندوق":
                        str2 = "cashbox";
                        break;
                    case "عميل":
                    default:
                        str2 = "customers";
                        break;
                }
                // Without delete rights for that section, the user only sees a short toast and
                // nothing is removed.
                if (AuthManager.INSTANCE.canDeleteSection(str2)) {
                    // System accounts, and any account whose type equals the value that maps to
                    // the cashbox section, get an information dialog with a single dismiss button
                    // and no delete choice.
                    if (accountEntity.isSystemAccount() || Intrinsics.areEqual(accountEntity.getAccountType(), "صندوق")) {
                        MaterialAlertDialogBuilder materialAlertDialogBuilder2 = new MaterialAlertDialogBuilder(this.activity);
                        materialAlertDialogBuilder2.setTitle("حساب نظام محمي \ud83d\udd12");
                        materialAlertDialogBuilder2.setMessage("الحساب (" + accountEntity.getAccountName() + ") هو صندوق رئيسي من أصل النظام وغير قابل للإزالة للحفاظ على سلامة وتوازن القيود.");
                        materialAlertDialogBuilder2.setPositiveButton("حسناً", null);
                        materialAlertDialogBuilder2.show();
                        break;
                    } else {
                        // The list shows two choices. AccountDeleteListener is built with this
                        // activity, the account and 0, and the dialog passes it the tapped index:
                        // 0 for the first entry and 1 for the second.
                        String[] strArr = {"\ud83d\uddd1\ufe0f نقل إلى سلة المحذوفات (إخفاء مؤقت)", "\u274c مسح العميل نهائياً بكل حركاته (حذف فوري شامل)"};
                        MaterialAlertDialogBuilder materialAlertDialogBuilder22 = new MaterialAlertDialogBuilder(this.activity);
                        materialAlertDialogBuilder22.setTitle("حذف الحساب / العميل: " + accountEntity.getAccountName());
                        materialAlertDialogBuilder22.setItems((CharSequence[]) strArr, new AccountDeleteListener(this.activity, accountEntity, 0));
                        materialAlertDialogBuilder22.setNegativeButton("إلغاء", null);
                        materialAlertDialogBuilder22.show();
                        break;
                    }
                } else {
                    // A toast duration of 0 is Toast.LENGTH_SHORT.
                    Toast.makeText(this.activity, "ليس لديك صلاحية حذف الحسابات \u26a0\ufe0f", 0).show();
                    break;
                }
            default:
                // This is the edit flow, reached by every kind that no case above matches.
                Intrinsics.checkNotNullParameter(accountEntity, "account");
                String str3 = this.activity.filterType;
                // Permission section that matches the current account filter
                String str4;
                // This mapping matches the delete one. The expense and revenue filters map to
                // expenses.
                switch (str3) {
                    case "مورد":
                        str4 = "suppliers";
                        break;
                    case "صندوق":
                        str4 = "cashbox";
                        break;
                    case "مصروفات":
                    case "إيرادات ومصروفات":
                    case "إيرادات":
                    case "إيراد":
                    case "مصروف":
                        str4 = "expenses";
                        break;
                    case "عميل":
                    default:
                        str4 = "customers";
                        break;
                }
                // Editing checks canAccessSection, while deletion in kind 5 checks
                // canDeleteSection.
                if (AuthManager.INSTANCE.canAccessSection(str4)) {
                    int initialValue4 = CreateAccountBottomSheet.$stable;
                    String filterType = this.activity.filterType;
                    CreateAccountBottomSheet createAccountBottomSheet = new CreateAccountBottomSheet();
                    // The sheet is given the tapped account and the current filter type before
                    // show, under the fragment tag EditAccountBottomSheet.
                    createAccountBottomSheet.accountEntity = accountEntity;
                    createAccountBottomSheet.pendingAccountType = filterType;
                    createAccountBottomSheet.show(this.activity.getSupportFragmentManager(), "EditAccountBottomSheet");
                    break;
                } else {
                    // A denied edit ends with a toast, and no sheet is shown.
                    Toast.makeText(this.activity, "ليس لديك صلاحية تعديل الحسابات \u26a0\ufe0f", 0).show();
                    break;
                }
        }
    }
}
