/*
 * Click handler that the inventory systems screen builds with an integer action code; on click it
 * switches on that code to close the screen, open the products, transfer, catalog or report
 * screens, or first ask for confirmation. Codes 3 to 7 all open the warehouse transfer screen and
 * differ only in their TRANSFER_MODE extra. Code 8 and the default branch open the same report
 * screen with different REPORT_TYPE and REPORT_TITLE extras. Both fields are set once in the
 * constructor and never change, so one instance always performs the same action.
 */
package app.core;

import androidx.appcompat.app.AlertDialog;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.inventory.InventorySystemsActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.reports.ComprehensiveReportDetailActivity;
import com.yourname.qaqaccounting.ui.transfer.WarehouseTransferActivity;

public final class InventoryMenuListener implements View.OnClickListener {
    /**
     * Selects the branch in onClick: 0 to 9 have their own cases, and every other value, negatives
     * included, takes the default audit report.
     */
    public final int action;
    public final InventorySystemsActivity activity;

    public InventoryMenuListener(InventorySystemsActivity activity, int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int action = this.action;
        InventorySystemsActivity activity = this.activity;
        switch (action) {
            case 0:
                // Closing the host screen returns the user to whatever screen is below it in the
                // back stack.
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, ProductsListActivity.class));
                return;
            case 2:
                // Opening stock: ask before jumping to the products screen
                AlertDialog.Builder builder = new AlertDialog.Builder(activity);
                builder.setTitle("المخزون الإفتتاحي 📦");
                builder.setMessage("يمكنك إدخال وضبط أرصدة أول المدة للأصناف إما بالانتقال المباشر لبطاقة الأصناف أو عبر تعديل الكميات الحالية لكل صنف.\n\nهل ترغب بالانتقال لشاشة الأصناف لضبط الأرصدة الإفتتاحية؟");
                // The positive button hands off to ActivityDialogListener with code 2 and the same
                // activity; the null negative listener means that button only dismisses the
                // dialog.
                builder.setPositiveButton("إدارة أرصدة الأصناف", new ActivityDialogListener(2, activity));
                builder.setNegativeButton("إلغاء", null);
                builder.show();
                return;
            case 3:
                Intent supplyIntent = new Intent(activity, WarehouseTransferActivity.class);
                // The key and its SUPPLY, ISSUE, TRANSFER, RECEIVE and RETURN values in codes 3 to
                // 7 are plain strings, so they must stay spelled exactly as the transfer screen
                // expects them.
                supplyIntent.putExtra("TRANSFER_MODE", "SUPPLY");
                activity.startActivity(supplyIntent);
                return;
            case 4:
                Intent issueIntent = new Intent(activity, WarehouseTransferActivity.class);
                issueIntent.putExtra("TRANSFER_MODE", "ISSUE");
                activity.startActivity(issueIntent);
                return;
            case 5:
                Intent transferIntent = new Intent(activity, WarehouseTransferActivity.class);
                transferIntent.putExtra("TRANSFER_MODE", "TRANSFER");
                activity.startActivity(transferIntent);
                return;
            case 6:
                Intent receiveIntent = new Intent(activity, WarehouseTransferActivity.class);
                receiveIntent.putExtra("TRANSFER_MODE", "RECEIVE");
                activity.startActivity(receiveIntent);
                return;
            case 7:
                Intent returnIntent = new Intent(activity, WarehouseTransferActivity.class);
                returnIntent.putExtra("TRANSFER_MODE", "RETURN");
                activity.startActivity(returnIntent);
                return;
            case 8:
                Intent profitReportIntent = new Intent(activity, ComprehensiveReportDetailActivity.class);
                // STOCK_PROFIT here and STOCK_AUDIT in the default branch pick the report shown by
                // the same detail screen, and the title string travels with it.
                profitReportIntent.putExtra("REPORT_TYPE", "STOCK_PROFIT");
                profitReportIntent.putExtra("REPORT_TITLE", "حركة الأصناف والمخزون");
                activity.startActivity(profitReportIntent);
                return;
            case 9:
                activity.startActivity(new Intent(activity, ProductCatalogFeedActivity.class));
                return;
            // Reached for 10 and for any other unlisted code, so a mistyped code silently opens
            // the audit report instead of failing.
            default:
                Intent auditReportIntent = new Intent(activity, ComprehensiveReportDetailActivity.class);
                auditReportIntent.putExtra("REPORT_TYPE", "STOCK_AUDIT");
                auditReportIntent.putExtra("REPORT_TITLE", "نظام جرد ومطابقة المخزون");
                activity.startActivity(auditReportIntent);
                return;
        }
    }
}
