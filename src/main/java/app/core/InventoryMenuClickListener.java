/*
 * One click listener per inventory menu entry, where the action ID fixed at construction chooses
 * what a click does on the hosting fragment. IDs 0 and 8 open the product list and catalog
 * screens, and 1 shows an info dialog whose button hands off to DialogActionListener2 with code 3.
 * IDs 2 through 6 open the warehouse transfer screen in five different modes, while 7 and every
 * other value open the report detail screen for a stock report. Each path needs the fragment to be
 * attached, because requireContext throws IllegalStateException otherwise.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.inventory.InventorySystemsFragment;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;

public final class InventoryMenuClickListener implements View.OnClickListener {

    /**
     * Selects the branch in onClick; any value outside 0 to 8, including negatives, falls through
     * to the stock audit report.
     */
    public final int $actionId$;
    /**
     * The fragment that owns the menu; it starts every activity and supplies the context for the
     * intents and the dialog.
     */
    public final InventorySystemsFragment this$0$action$InventorySystemsFragment;

    public InventoryMenuClickListener(InventorySystemsFragment inventorySystemsFragment, int i) {
        this.$actionId$ = i;
        this.this$0$action$InventorySystemsFragment = inventorySystemsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.$actionId$;
        InventorySystemsFragment inventorySystemsFragment = this.this$0$action$InventorySystemsFragment;

        switch (i) {
            case 0:
                int i2 = InventorySystemsFragment.INITIAL_STATE;
                // Each branch repeats this non-null check on the fragment before using it.
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                inventorySystemsFragment.startActivity(new Intent(inventorySystemsFragment.requireContext(), (Class<?>) ProductsListActivity.class));
                break;
            case 1:
                int i3 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                // The positive button passes the fragment to DialogActionListener2 with code 3, so
                // the follow-up navigation lives in that listener rather than here.
                MaterialAlertDialogBuilder alertDialogBuilder = new MaterialAlertDialogBuilder(inventorySystemsFragment.requireContext());
                alertDialogBuilder.setTitle("المخزون الإفتتاحي \uD83D\uDCE6");
                alertDialogBuilder.setMessage("يمكنك إدخال وتعديل بضاعة أول المدة ورصيد البداية للأصناف من خلال شاشة قائمة الأصناف أو توريد مخزني مباشر.");
                alertDialogBuilder.setPositiveButton("الانتقال للأصناف", new DialogActionListener2(3, inventorySystemsFragment));
                alertDialogBuilder.setNegativeButton("", null);
                alertDialogBuilder.show();
                break;
            case 2:
                int i4 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) WarehouseTransferActivity.class);
                // TRANSFER_MODE tells WarehouseTransferActivity which operation to start; cases 2
                // to 6 differ only in this value, which is SUPPLY, ISSUE, TRANSFER, RECEIVE or
                // RETURN.
                intent.putExtra("TRANSFER_MODE", "SUPPLY");
                inventorySystemsFragment.startActivity(intent);
                break;
            case 3:
                int i5 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent2 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) WarehouseTransferActivity.class);
                intent2.putExtra("TRANSFER_MODE", "ISSUE");
                inventorySystemsFragment.startActivity(intent2);
                break;
            case 4:
                int i6 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent3 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) WarehouseTransferActivity.class);
                intent3.putExtra("TRANSFER_MODE", "TRANSFER");
                inventorySystemsFragment.startActivity(intent3);
                break;
            case 5:
                int i7 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent4 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) WarehouseTransferActivity.class);
                intent4.putExtra("TRANSFER_MODE", "RECEIVE");
                inventorySystemsFragment.startActivity(intent4);
                break;
            case 6:
                int i8 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent5 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) WarehouseTransferActivity.class);
                intent5.putExtra("TRANSFER_MODE", "RETURN");
                inventorySystemsFragment.startActivity(intent5);
                break;
            case 7:
                int i9 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent6 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) ComprehensiveReportDetailActivity.class);
                // REPORT_TYPE picks the report and REPORT_TITLE supplies its heading; case 7 asks
                // for STOCK_PROFIT and the default case asks for STOCK_AUDIT.
                intent6.putExtra("REPORT_TYPE", "STOCK_PROFIT");
                intent6.putExtra("REPORT_TITLE", "حركة الأصناف والمخزون");
                inventorySystemsFragment.startActivity(intent6);
                break;
            case 8:
                int i10 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                inventorySystemsFragment.startActivity(new Intent(inventorySystemsFragment.requireContext(), (Class<?>) ProductCatalogFeedActivity.class));
                break;
            // Reached for any ID other than 0 to 8, for example 9 or -1.
            default:
                int i11 = InventorySystemsFragment.INITIAL_STATE;
                Intrinsics.checkNotNullParameter(inventorySystemsFragment, "");
                Intent intent7 = new Intent(inventorySystemsFragment.requireContext(), (Class<?>) ComprehensiveReportDetailActivity.class);
                intent7.putExtra("REPORT_TYPE", "STOCK_AUDIT");
                intent7.putExtra("REPORT_TITLE", "نظام جرد ومطابقة المخزون");
                inventorySystemsFragment.startActivity(intent7);
                break;
        }
    }
}
