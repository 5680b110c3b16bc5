package com.yourname.qaqaccounting.ui.sales;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sales systems launcher ("more" 1) opens the sales screens; its returns button opens the invoice screen as a return. */
@RunWith(RobolectricTestRunner.class)
public class SalesSystemsActivityTest {

    @Test
    public void buttonsOpenTheSalesScreens() {
        SalesSystemsActivity activity = Robolectric.buildActivity(SalesSystemsActivity.class).setup().get();

        assertEquals(QuotationsActivity.class.getName(), opened(activity, R.id.btnSalesQuotations).getComponent().getClassName());
        assertEquals(OrdersListActivity.class.getName(), opened(activity, R.id.btnSalesCustomerOrders).getComponent().getClassName());
        assertEquals(InvoiceActivity.class.getName(), opened(activity, R.id.btnSalesInvoices).getComponent().getClassName());
        Intent salesReturn = opened(activity, R.id.btnSalesReturns);
        assertEquals(InvoiceActivity.class.getName(), salesReturn.getComponent().getClassName());
        assertTrue(salesReturn.getBooleanExtra("EXTRA_IS_RETURN", false));
    }

    private static Intent opened(SalesSystemsActivity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
