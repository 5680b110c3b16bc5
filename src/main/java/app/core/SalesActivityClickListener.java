/*
 * Handles the sales menu's buttons. Each button gets its own instance, whose type picks the action
 * in onClick; every action other than back starts another activity from the menu.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsActivity;

/**
 * The sales menu screen's buttons: 0 back, 1 quotations, 2 customer orders, 3 invoice, 4 sales
 * return (the invoice screen with EXTRA_IS_RETURN), 5 item pricing.
 */
public final class SalesActivityClickListener implements View.OnClickListener {
    public final SalesSystemsActivity activity;
    /**
     * A type outside 0 to 4, whether negative or above 4, falls to the default branch and opens
     * the item pricing screen.
     */
    public final int type;

    public SalesActivityClickListener(SalesSystemsActivity activity, int type) {
        this.activity = activity;
        this.type = type;
    }

    @Override
    public final void onClick(View view) {
        SalesSystemsActivity activity = this.activity;
        switch (this.type) {
            case 0:
                // Finishing the menu activity returns to whichever screen opened it.
                activity.finish();
                return;
            case 1:
                activity.startActivity(new Intent(activity, QuotationsActivity.class));
                return;
            case 2:
                activity.startActivity(new Intent(activity, OrdersListActivity.class));
                return;
            case 3:
                activity.startActivity(new Intent(activity, InvoiceActivity.class));
                return;
            case 4:
                // A sales return reuses the invoice screen from case 3. The two extras tell that
                // screen to work as a return and supply the voucher type label it is given.
                Intent intent = new Intent(activity, InvoiceActivity.class);
                intent.putExtra("EXTRA_IS_RETURN", true);
                intent.putExtra("VOUCHER_TYPE", "مردود مبيعات");
                activity.startActivity(intent);
                return;
            default:
                activity.startActivity(new Intent(activity, ProductCatalogFeedActivity.class));
                return;
        }
    }
}
