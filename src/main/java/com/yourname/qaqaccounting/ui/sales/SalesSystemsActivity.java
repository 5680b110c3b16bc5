/*
 * Sales menu screen. After the Hilt base has run its creation step, it sets the sales-systems
 * layout and attaches click listeners to up to six buttons. Each listener is a
 * SalesActivityClickListener that holds this activity and an index from 0 to 5, with the back
 * button taking 0. A button missing from the layout gets no listener.
 */
package com.yourname.qaqaccounting.ui.sales;

import android.os.Bundle;
import android.view.View;
import android.widget.FrameLayout;

import com.qaq.account.R;

import app.core.SalesActivityClickListener;

public final class SalesSystemsActivity extends Hilt_SalesSystemsActivity {
    public static final int stable;

    static {
        stable = 0;
    }

    public SalesSystemsActivity() {
        super();
    }

    @java.lang.Override()
    public final void onCreate(android.os.Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // This must come before the findViewById calls, which search only the view hierarchy set
        // here.
        setContentView(R.layout.activity_sales_systems);
        // The lookup is cast to FrameLayout, so the back button must be declared as that type in
        // the layout.
        View backButton = (FrameLayout) findViewById(R.id.btnBackSalesSystems);
        if (backButton != null) {
            // The listeners differ only in this index: 0 is back, 1 is quotations, 2 is customer
            // orders, 3 is invoices, 4 is returns and 5 is item pricing.
            backButton.setOnClickListener(new SalesActivityClickListener(this, 0));
        }
        View quotationsButton = findViewById(R.id.btnSalesQuotations);
        if (quotationsButton != null) {
            quotationsButton.setOnClickListener(new SalesActivityClickListener(this, 1));
        }
        View customerOrdersButton = findViewById(R.id.btnSalesCustomerOrders);
        // A button that is still null after this lookup is left without a listener.
        if (customerOrdersButton == null) {
            customerOrdersButton = findViewById(R.id.btnSalesCustomerOrders);
        }
        if (customerOrdersButton != null) {
            customerOrdersButton.setOnClickListener(new SalesActivityClickListener(this, 2));
        }
        View invoicesButton = findViewById(R.id.btnSalesInvoices);
        if (invoicesButton == null) {
            invoicesButton = findViewById(R.id.btnSalesInvoices);
        }
        if (invoicesButton != null) {
            invoicesButton.setOnClickListener(new SalesActivityClickListener(this, 3));
        }
        View returnsButton = findViewById(R.id.btnSalesReturns);
        if (returnsButton == null) {
            returnsButton = findViewById(R.id.btnSalesReturns);
        }
        if (returnsButton != null) {
            returnsButton.setOnClickListener(new SalesActivityClickListener(this, 4));
        }
        View itemPricingButton = findViewById(R.id.btnSalesItemPricing);
        if (itemPricingButton != null) {
            itemPricingButton.setOnClickListener(new SalesActivityClickListener(this, 5));
        }
    }
}
