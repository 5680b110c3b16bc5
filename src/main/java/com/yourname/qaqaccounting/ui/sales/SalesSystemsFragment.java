/*
 * Fragment form of the sales menu. Its view comes from the layout that the Hilt base passes to
 * Fragment. Once that view exists, it wires up to five buttons to SalesMenuClickListener instances
 * holding this fragment. The indices run from 0 for quotations to 4 for item pricing, which is one
 * lower than in the activity because there is no back button here. A button absent from the layout
 * is skipped.
 */
package com.yourname.qaqaccounting.ui.sales;

import android.os.Bundle;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;
import app.core.SalesMenuClickListener;

public final class SalesSystemsFragment extends Hilt_SalesSystemsFragment {
    public static final int initMarker;

    static {
        initMarker = 0;
    }

    public SalesSystemsFragment() {
        super();
    }

    @java.lang.Override()
    public final void onViewCreated(android.view.View view, Bundle savedInstanceState) {
        // This throws at once if a caller passes a null view, before any lookup is made.
        Intrinsics.checkNotNullParameter(view, "view");
        View quotationsButton = view.findViewById(com.qaq.account.R.id.btnSalesQuotations);
        if (quotationsButton != null) {
            quotationsButton.setOnClickListener(new SalesMenuClickListener(this, 0));
        }
        View customerOrdersButton = view.findViewById(com.qaq.account.R.id.btnSalesCustomerOrders);
        if (customerOrdersButton != null) {
            customerOrdersButton.setOnClickListener(new SalesMenuClickListener(this, 1));
        }
        View invoicesButton = view.findViewById(com.qaq.account.R.id.btnSalesInvoices);
        if (invoicesButton != null) {
            invoicesButton.setOnClickListener(new SalesMenuClickListener(this, 2));
        }
        View returnsButton = view.findViewById(com.qaq.account.R.id.btnSalesReturns);
        if (returnsButton != null) {
            returnsButton.setOnClickListener(new SalesMenuClickListener(this, 3));
        }
        View itemPricingButton = view.findViewById(com.qaq.account.R.id.btnSalesItemPricing);
        if (itemPricingButton != null) {
            itemPricingButton.setOnClickListener(new SalesMenuClickListener(this, 4));
        }
    }
}
