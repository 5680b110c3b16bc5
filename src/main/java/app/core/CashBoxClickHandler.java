/*
 * Routes a clicked cash box from the owning activity to an action fixed when the handler is built.
 * invoke only casts its argument to AccountEntity and hands it to handleClick, which switches on
 * kind again. The currency branch reads the activity's currentAccounts list to build the choices
 * and picks the current one. The other branches use the activity to start a screen or to reach its
 * fragment manager.
 */
package app.core;

import kotlin.Unit;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.internal.Lambda;

import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountStatementActivity;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.accounts.CreateAccountBottomSheet;

import java.util.ArrayList;
import java.util.Iterator;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

/**
 * One-argument callback whose kind picks the action on a cash box. Kind 0 opens its statement,
 * kind 1 opens the edit sheet, and any other value offers a currency change. Always returns
 * Unit.INSTANCE.
 */
public final class CashBoxClickHandler extends Lambda implements Function1 {
    /**
     * Set once in the constructor and read by both invoke and handleClick, so one instance always
     * performs the same action.
     */
    public final int kind;
    /**
     * Owning screen used as Context, as the source of the currency list and as the host for the
     * sheet and dialog.
     */
    public final CashBoxesActivity this$0;

    public CashBoxClickHandler(CashBoxesActivity cashBoxesActivity, int i) {
        // Passes arity 1 to Lambda, matching the single account argument that invoke receives.
        super(1);
        this.kind = i;
        this.this$0 = cashBoxesActivity;
    }

    @Override
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        // All three branches make the same call, and the real choice happens inside handleClick,
        // so a new kind needs a case there.
        switch (this.kind) {
            case 0:
                handleClick((AccountEntity) obj);
                return unit;
            case 1:
                handleClick((AccountEntity) obj);
                return unit;
            default:
                handleClick((AccountEntity) obj);
                return unit;
        }
    }

    public final void handleClick(AccountEntity account) {
        switch (this.kind) {
            case 0:
                Intrinsics.checkNotNullParameter(account, "cashBox");
                Intent intent = new Intent(this.this$0, AccountStatementActivity.class);
                // The statement screen receives the account id and name as intent extras under
                // these two keys.
                intent.putExtra("ACCOUNT_ID", account.getAccountId());
                intent.putExtra("ACCOUNT_NAME", account.getAccountName());
                this.this$0.startActivity(intent);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(account, "cashBox");
                int i = CreateAccountBottomSheet.$stable;
                CreateAccountBottomSheet createAccountBottomSheet = new CreateAccountBottomSheet();
                // The sheet is given the existing account before it is shown, so it opens on that
                // account instead of a blank one.
                createAccountBottomSheet.accountEntity = account;
                createAccountBottomSheet.pendingAccountType = "\u0635\u0646\u062f\u0648\u0642";
                // The tag lets the fragment manager tell this sheet apart from other sheets it
                // hosts.
                createAccountBottomSheet.show(this.this$0.getSupportFragmentManager(), "EditCashBoxBottomSheet");
                return;
            default:
                Intrinsics.checkNotNullParameter(account, "cashBox");
                // With no currencies loaded there is nothing to pick, so only a short toast
                // (duration 0) with the raw currency id is shown.
                if (this.this$0.currentAccounts.isEmpty()) {
                    Toast.makeText(this.this$0, "\u0639\u0645\u0644\u0629 \u0627\u0644\u0635\u0646\u062f\u0648\u0642: " + account.getCurrencyId(), 0).show();
                } else {
                    Iterable iterable = this.this$0.currentAccounts;
                    // Presizes the label list from the source size; each label reads "name
                    // (code)".
                    ArrayList arrayList = new ArrayList(CollectionSizes.sizeOrDefault(iterable));
                    for (CurrencyEntity currencyEntity : (Iterable<CurrencyEntity>) iterable) {
                        arrayList.add(currencyEntity.getCurrencyName() + " (" + currencyEntity.getCurrencyCode() + ')');
                    }
                    String[] array = (String[]) arrayList.toArray(new String[0]);
                    // Linear search for the position of the entry whose currency id equals the
                    // account's; i2 ends as that index, or -1 when nothing matches. Example: ids
                    // [3, 5, 7] and account currency 5 give 1, and currency 9 gives -1.
                    Iterator it = this.this$0.currentAccounts.iterator();
                    int i2 = 0;
                    while (true) {
                        if (!it.hasNext()) {
                            i2 = -1;
                            break;
                        } else if (((CurrencyEntity) it.next()).getCurrencyId() == account.getCurrencyId()) {
                            break;
                        } else {
                            i2++;
                        }
                    }
                    // A -1 from the search falls back to 0, so the first currency is preselected
                    // rather than passing an invalid checked index to the dialog.
                    int i3 = i2 >= 0 ? i2 : 0;
                    MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(this.this$0);
                    alertDialogBuilder2.setTitle("\u062a\u063a\u064a\u064a\u0631 \u0639\u0645\u0644\u0629 \u0627\u0644\u0635\u0646\u062f\u0648\u0642: " + account.getAccountName());
                    CharSequence[] items = array;
                    // A DialogClickListener3 of kind 2, bound to this account, handles the chosen
                    // item.
                    DialogClickListener3 listener = new DialogClickListener3(this.this$0, 2, account);
                    // single-choice list with the cash box's current currency preselected
                    alertDialogBuilder2.setSingleChoiceItems(items, i3, listener);
                    // With a null listener the cancel button only closes the dialog.
                    alertDialogBuilder2.setNegativeButton("\u0625\u0644\u063a\u0627\u0621", null);
                    alertDialogBuilder2.show();
                }
                return;
        }
    }
}
