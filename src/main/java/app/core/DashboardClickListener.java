/*
 * Handles clicks on dashboard items by opening a screen chosen by the action code given at
 * construction. Each branch checks that the fragment is non-null, builds an explicit Intent from
 * the fragment's context and calls the fragment's startActivity. Codes 0 to 4 all open the
 * accounts list, each adding a different fixed string under the FILTER_TYPE extra. The other codes
 * open their own activities, and any code not matched falls back to the plain accounts list.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.accounts.AccountsListActivity;
import com.yourname.qaqaccounting.ui.accounts.CashBoxesActivity;
import com.yourname.qaqaccounting.ui.dashboard.MainDashboardFragment;
import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.transfer.TransferActivity;

public final class DashboardClickListener implements View.OnClickListener {
    /**
     * Chooses the branch in onClick; codes 0 through 13 each have an explicit case.
     */
    public final int action;
    /**
     * Provides the context for each Intent and is the component that starts the activity.
     */
    public final MainDashboardFragment fragment;

    public DashboardClickListener(MainDashboardFragment fragment, int action) {
        this.action = action;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        // requireContext throws IllegalStateException when the fragment is not attached, so a
        // click after detachment throws instead of starting a screen.
        int action = this.action;
        MainDashboardFragment fragment = this.fragment;
        switch (action) {
            // Any code outside 0 to 13 opens the same unfiltered accounts list as code 8.
            default:
                int defaultFlag = MainDashboardFragment.DEFAULT_FLAG;
                // Throws when fragment is null, naming this$0 in the message; every branch repeats
                // this check before using the fragment.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), AccountsListActivity.class));
                break;
            case 13:
                int flag12 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), CurrencyExchangeActivity.class));
                break;
            // Several codes share a target: 6 and 9 both open VoucherActivity, and 8 matches the
            // default branch. Editing one case of such a pair leaves the other as it was.
            case 12:
                int flag11 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), InvoiceActivity.class));
                break;
            case 11:
                int flag10 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), CashBoxesActivity.class));
                break;
            case 10:
                int flag9 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), DailyTransactionsActivity.class));
                break;
            case 9:
                int flag8 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), VoucherActivity.class));
                break;
            case 8:
                int flag7 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), AccountsListActivity.class));
                break;
            case 7:
                int flag6 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), TransferActivity.class));
                break;
            case 6:
                int flag5 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), VoucherActivity.class));
                break;
            case 5:
                int flag4 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ProductsListActivity.class));
                break;
            // Codes 4 down to 0 open the same list screen and differ only in the FILTER_TYPE
            // value; the extra key is the same literal in all five.
            case 4:
                int flag3 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent expenseIntent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                // putExtra stores the string under FILTER_TYPE in the Intent's extras, and the
                // target activity receives it with the Intent.
                expenseIntent.putExtra("FILTER_TYPE", "\u0645\u0635\u0631\u0648\u0641");
                fragment.startActivity(expenseIntent);
                break;
            case 3:
                int flag2 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent debtIntent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                debtIntent.putExtra("FILTER_TYPE", "\u0645\u062f\u064a\u0646");
                fragment.startActivity(debtIntent);
                break;
            case 2:
                int flag1 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent empIntent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                empIntent.putExtra("FILTER_TYPE", "\u0645\u0648\u0638\u0641");
                fragment.startActivity(empIntent);
                break;
            case 1:
                int flag0 = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent supIntent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                supIntent.putExtra("FILTER_TYPE", "\u0645\u0648\u0631\u062f");
                fragment.startActivity(supIntent);
                break;
            case 0:
                int flag = MainDashboardFragment.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent custIntent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                custIntent.putExtra("FILTER_TYPE", "\u0639\u0645\u064a\u0644");
                fragment.startActivity(custIntent);
                break;
        }
    }
}
