/*
 * Handles a choice in one of three list dialogs on AccountsHubActivity, with mode picking the
 * dialog. Mode 0 sets the sort field and its label, mode 1 sets the type filter, and any other
 * value sets or clears the currency filter. The dialog's index is mapped to activity state, the
 * matching label or checkbox is updated, and the activity then rebuilds its list. Every view field
 * is checked before use, and an unset one raises Kotlin's uninitialized-property exception, so the
 * listener must fire only after the activity has bound tvSortType, tvCurrencyFilterSelected and
 * cbFilterByCurrency.
 */
package app.core;

import android.content.DialogInterface;
import android.widget.CompoundButton;
import android.widget.TextView;

import com.yourname.qaqaccounting.data.local.entity.CurrencyEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;

import kotlin.jvm.internal.Intrinsics;

public final class AccountsHubClickListener3 implements DialogInterface.OnClickListener {
    public final int mode;
    public final AccountsHubActivity activity;

    public AccountsHubClickListener3(AccountsHubActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        switch (this.mode) {
            case 0: {
                AccountsHubActivity hubActivity = this.activity;
                int i2 = AccountsHubActivity.INITIAL_VALUE;
                // Rejects a null activity, reported under the parameter name this$0.
                Intrinsics.checkNotNullParameter(hubActivity, "this$0");
                // Indexes 0, 1 and 2 pick DATE, NAME and BALANCE. Any other index leaves sortField
                // and the label unchanged but still refreshes the list.
                if (i == 0) {
                    hubActivity.sortField = "DATE";
                    TextView textView = hubActivity.tvSortType;
                    if (textView != null) {
                        textView.setText("ترتيب حسب آخر عملية");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSortType");
                        throw null;
                    }
                } else if (i == 1) {
                    hubActivity.sortField = "NAME";
                    TextView textView2 = hubActivity.tvSortType;
                    if (textView2 != null) {
                        textView2.setText("ترتيب حسب الاسم");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSortType");
                        throw null;
                    }
                } else if (i == 2) {
                    hubActivity.sortField = "BALANCE";
                    TextView textView3 = hubActivity.tvSortType;
                    if (textView3 != null) {
                        textView3.setText("ترتيب حسب الرصيد");
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvSortType");
                        throw null;
                    }
                }
                hubActivity.refreshList();
                return;
            }
            case 1: {
                AccountsHubActivity hubActivity2 = this.activity;
                int i3 = AccountsHubActivity.INITIAL_VALUE;
                Intrinsics.checkNotNullParameter(hubActivity2, "this$0");
                // Indexes 0 to 2 store one of three fixed label strings as filterType. Other
                // indexes keep the previous filter.
                if (i == 0) {
                    hubActivity2.filterType = "مصروفات";
                } else if (i == 1) {
                    hubActivity2.filterType = "إيرادات";
                } else if (i == 2) {
                    hubActivity2.filterType = "إيرادات ومصروفات";
                }
                // Runs only after filterType is assigned, so the header title and the filtered
                // list both see the new choice.
                hubActivity2.updateHeaderTitle();
                hubActivity2.applyTypeFilter();
                return;
            }
            default: {
                AccountsHubActivity hubActivity3 = this.activity;
                Intrinsics.checkNotNullParameter(hubActivity3, "this$0");
                // Index 0 is the all-currencies entry: it clears selectedCurrencyId, resets the
                // label and unchecks the currency checkbox.
                if (i == 0) {
                    hubActivity3.selectedCurrencyId = null;
                    TextView textView4 = hubActivity3.tvCurrencyFilterSelected;
                    if (textView4 == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCurrencyFilterSelected");
                        throw null;
                    }
                    textView4.setText("جميع العملات");
                    CompoundButton compoundButton = hubActivity3.cbFilterByCurrency;
                    if (compoundButton != null) {
                        compoundButton.setChecked(false);
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("cbFilterByCurrency");
                        throw null;
                    }
                } else {
                    // Entries after the first map to sortedAccounts shifted by one, so index 3
                    // takes element 2. Each element is cast to CurrencyEntity, so the list must
                    // hold currencies in the dialog's order.
                    CurrencyEntity selectedCurrency = (CurrencyEntity) hubActivity3.sortedAccounts.get(i - 1);
                    hubActivity3.selectedCurrencyId = selectedCurrency.getCurrencyId();
                    TextView textView5 = hubActivity3.tvCurrencyFilterSelected;
                    if (textView5 != null) {
                        // The label shows the name followed by the code in parentheses: a currency
                        // named Dollar with code USD shows as Dollar (USD).
                        textView5.setText(selectedCurrency.getCurrencyName() + " (" + selectedCurrency.getCurrencyCode() + ")");
                        CompoundButton compoundButton2 = hubActivity3.cbFilterByCurrency;
                        if (compoundButton2 != null) {
                            compoundButton2.setChecked(true);
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("cbFilterByCurrency");
                            throw null;
                        }
                    } else {
                        Intrinsics.throwUninitializedPropertyAccessException("tvCurrencyFilterSelected");
                        throw null;
                    }
                }
                int i4 = AccountsHubActivity.INITIAL_VALUE;
                // Both branches end here, so picking either the all entry or a currency refreshes
                // the list exactly once.
                hubActivity3.refreshList();
                return;
            }
        }
    }
}
