/*
 * Dispatches clicks from the More modules fragment to sixteen branches, with one listener instance
 * per button and kind choosing the target. Most branches start a standalone activity from the
 * fragment's context; sales and inventory systems instead show a fragment inside MainActivity when
 * that is the host, and the account switcher opens as a bottom sheet. Several branches reuse
 * AccountsListActivity, passing a FILTER_TYPE extra with an Arabic account-type label so one list
 * screen serves different account groups.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsListActivity;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.inventory.InventorySystemsFragment;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.journal.DailyTransactionsActivity;
import com.yourname.qaqaccounting.ui.more.AccountSwitcherBottomSheet;
import com.yourname.qaqaccounting.ui.more.MoreModulesFragment;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.reports.ReportsHubActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsFragment;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

public final class MoreModulesClickListener implements View.OnClickListener {
    // instance fields
    public final int kind;
    public final MoreModulesFragment fragment;

    public MoreModulesClickListener(MoreModulesFragment moreModulesFragment, int i) {
        this.kind = i;
        this.fragment = moreModulesFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // Starts null on every click; only cases 1 and 2 set it, and only when the host activity
        // is a MainActivity.
        MainActivity mainActivity = null;
        MoreModulesFragment fragment = this.fragment;
        int i = this.kind;
        // kind is fixed at construction, so each button needs its own listener instance.
        switch (i) {
            case 0:
                // Throws NullPointerException when the listener holds a null fragment; every
                // branch repeats this check before using it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached, so a click after detachment fails here instead of starting anything.
                fragment.startActivity(new Intent(fragment.requireContext(), GeneralSettingsActivity.class));
                return;
            case 1:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // getActivity returns null when detached; null fails the instanceof test and falls
                // through to the activity branch.
                FragmentActivity hostActivity = fragment.getActivity();
                if (hostActivity instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity;
                }
                if (mainActivity != null) {
                    // Inside MainActivity the systems screen is shown as a fragment through
                    // showFragmentWithBackStack with an Arabic title, keeping the user in the same
                    // activity.
                    mainActivity.showFragmentWithBackStack(new SalesSystemsFragment(), "إدارة أنظمة المبيعات");
                    return;
                } else {
                    // Any other host, or none, opens the standalone activity version of the same
                    // screen.
                    fragment.startActivity(new Intent(fragment.requireContext(), SalesSystemsActivity.class));
                    return;
                }
            case 2:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                FragmentActivity hostActivity2 = fragment.getActivity();
                if (hostActivity2 instanceof MainActivity) {
                    mainActivity = (MainActivity) hostActivity2;
                }
                if (mainActivity != null) {
                    mainActivity.showFragmentWithBackStack(new InventorySystemsFragment(), "إدارة أنظمة المخزون");
                    return;
                } else {
                    fragment.startActivity(new Intent(fragment.requireContext(), InventorySystemsActivity.class));
                    return;
                }
            case 3:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), BackupManagementActivity.class));
                return;
            case 4:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Shown with the child fragment manager, so the sheet belongs to this fragment;
                // the tag lets it be found later through findFragmentByTag.
                new AccountSwitcherBottomSheet().show(fragment.getChildFragmentManager(), "AccountSwitcherBottomSheet");
                return;
            case 5:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), OrdersListActivity.class));
                return;
            case 6:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), YearEndClosingActivity.class));
                return;
            case 7:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), DailyTransactionsActivity.class));
                return;
            case 8:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), InvoiceActivity.class));
                return;
            case 9:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                // Cases 9, 10, 11, 14 and the default all open the same list screen and differ
                // only in the Arabic FILTER_TYPE value.
                Intent intent = new Intent(fragment.requireContext(), AccountsListActivity.class);
                intent.putExtra("FILTER_TYPE", "عميل");
                fragment.startActivity(intent);
                return;
            case 10:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent2 = new Intent(fragment.requireContext(), AccountsListActivity.class);
                intent2.putExtra("FILTER_TYPE", "موظف");
                fragment.startActivity(intent2);
                return;
            case 11:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent3 = new Intent(fragment.requireContext(), AccountsListActivity.class);
                intent3.putExtra("FILTER_TYPE", "مورد");
                fragment.startActivity(intent3);
                return;
            case 12:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ProductsListActivity.class));
                return;
            case 13:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.startActivity(new Intent(fragment.requireContext(), ReportsHubActivity.class));
                return;
            case 14:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent4 = new Intent(fragment.requireContext(), AccountsListActivity.class);
                intent4.putExtra("FILTER_TYPE", "مصروف");
                fragment.startActivity(intent4);
                return;
            // Any kind outside 0 to 14, negatives included, lands here.
            default:
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                Intent intent5 = new Intent(fragment.requireContext(), AccountsListActivity.class);
                intent5.putExtra("FILTER_TYPE", "صندوق");
                fragment.startActivity(intent5);
                return;
        }
    }
}
