/*
 * Runs one of three actions for AccountsHubActivity, picked by the mode given at construction,
 * when invoked as a no-argument Kotlin function. Modes 0 and 1 both go through updateDateLabel,
 * which writes the formatted from- or to-date from the activity's calendar into its label and then
 * refreshes the activity's list. Any other mode builds a currency choice dialog from the
 * activity's sortedAccounts. Activity fields are read at call time, so they must be set up before
 * invoke runs.
 */
package app.core;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

import java.util.ArrayList;
import java.util.List;

public final class AccountsHubCallback extends Lambda implements Function0 {
    /**
     * Selects the action: 0 is the from-date, 1 the to-date, and any other value the currency
     * dialog.
     */
    public final int mode;
    public final AccountsHubActivity activity;

    public AccountsHubCallback(AccountsHubActivity accountsHubActivity, int i) {
        super(0);
        this.mode = i;
        this.activity = accountsHubActivity;
    }

    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        // The date modes return Unit, while the default branch returns the dialog it shows.
        switch (this.mode) {
            case 0:
                updateDateLabel();
                return unit;
            case 1:
                updateDateLabel();
                return unit;
            default:
                // The list starts with one fixed catch-all entry, so dialog position i above 0
                // shows element i-1 of sortedAccounts.
                ArrayList mutableList = ListUtils.arrayListOf(new String[]{"جميع العملات (محلي + أجنبي)"});
                AccountsHubActivity accountsHubActivity = this.activity;
                for (CurrencyEntity currencyEntity : (List<CurrencyEntity>) accountsHubActivity.sortedAccounts) {
                    mutableList.add(currencyEntity.getCurrencyName() + " (" + currencyEntity.getCurrencyCode() + ")");
                }
                MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(accountsHubActivity);
                alertDialogBuilder2.setTitle("تصفية الحسابات حسب العملة 💱");
                // The listener is built with code 2 and gets the tapped position.
                alertDialogBuilder2.setItems((CharSequence[]) mutableList.toArray(new String[0]), new AccountsHubClickListener3(accountsHubActivity, 2));
                return alertDialogBuilder2.show();
        }
    }

    public final void updateDateLabel() {
        switch (this.mode) {
            case 0:
                AccountsHubActivity accountsHubActivity = this.activity;
                TextView textView = accountsHubActivity.dateFromText;
                // A null label means the view is not bound yet; the Kotlin lateinit error names
                // tvDateFrom, and nothing is refreshed.
                if (textView != null) {
                    textView.setText(accountsHubActivity.dateFormat.format(accountsHubActivity.dateFromCalendar.getTime()));
                    accountsHubActivity.refreshList();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDateFrom");
                    throw null;
                }
            // Every mode other than 0 lands here, so the to-date label is the target.
            default:
                AccountsHubActivity accountsHubActivity2 = this.activity;
                TextView textView2 = accountsHubActivity2.dateToText;
                if (textView2 != null) {
                    textView2.setText(accountsHubActivity2.dateFormat.format(accountsHubActivity2.dateToCalendar.getTime()));
                    accountsHubActivity2.refreshList();
                    break;
                } else {
                    Intrinsics.throwUninitializedPropertyAccessException("tvDateTo");
                    throw null;
                }
        }
    }
}
