/*
 * One click-listener class serves several sales menu entries. The type chosen at construction
 * decides which activity the fragment starts when clicked.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.sales.SalesSystemsFragment;

public final class SalesMenuClickListener implements View.OnClickListener {
    /**
     * Types 0 to 3 each have their own target, and any other value opens the product catalog.
     */
    public final int type;
    public final SalesSystemsFragment fragment;

    public SalesMenuClickListener(SalesSystemsFragment salesSystemsFragment, int i) {
        this.type = i;
        this.fragment = salesSystemsFragment;
    }

    @Override
    public final void onClick(View view) {
        int i = this.type;
        SalesSystemsFragment salesSystemsFragment = this.fragment;
        switch (i) {
            case 0:
                int i2 = SalesSystemsFragment.initMarker;
                NullChecks.checkNotNullParameter(salesSystemsFragment, "");
                // requireContext throws IllegalStateException if the fragment is no longer
                // attached when the click arrives.
                salesSystemsFragment.startActivity(new Intent(salesSystemsFragment.requireContext(), (Class<?>) QuotationsActivity.class));
                return;
            case 1:
                int i3 = SalesSystemsFragment.initMarker;
                NullChecks.checkNotNullParameter(salesSystemsFragment, "");
                salesSystemsFragment.startActivity(new Intent(salesSystemsFragment.requireContext(), (Class<?>) OrdersListActivity.class));
                return;
            case 2:
                int i4 = SalesSystemsFragment.initMarker;
                NullChecks.checkNotNullParameter(salesSystemsFragment, "");
                salesSystemsFragment.startActivity(new Intent(salesSystemsFragment.requireContext(), (Class<?>) InvoiceActivity.class));
                return;
            case 3:
                int i5 = SalesSystemsFragment.initMarker;
                NullChecks.checkNotNullParameter(salesSystemsFragment, "");
                // A sales return reuses InvoiceActivity. Extras mark it as a return and set the
                // voucher type, and the activity must read the same EXTRA_IS_RETURN and
                // VOUCHER_TYPE keys.
                Intent intent = new Intent(salesSystemsFragment.requireContext(), (Class<?>) InvoiceActivity.class);
                intent.putExtra("EXTRA_IS_RETURN", true);
                intent.putExtra("VOUCHER_TYPE", "مردود مبيعات");
                salesSystemsFragment.startActivity(intent);
                return;
            // Type 4 and any unlisted type, including negative ones, land here.
            default:
                int i6 = SalesSystemsFragment.initMarker;
                NullChecks.checkNotNullParameter(salesSystemsFragment, "");
                salesSystemsFragment.startActivity(new Intent(salesSystemsFragment.requireContext(), (Class<?>) ProductCatalogFeedActivity.class));
                return;
        }
    }
}
