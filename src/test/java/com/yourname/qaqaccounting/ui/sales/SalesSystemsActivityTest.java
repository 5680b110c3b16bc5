/*
 * Robolectric tests of the sales systems menu, both as its own activity and as a fragment inside
 * MainActivity's more tab. Each button is clicked through opened, which returns the next intent
 * the activity started, and the test checks which screen that intent targets. The returns button
 * must target InvoiceActivity with EXTRA_IS_RETURN set to true.
 */
package com.yourname.qaqaccounting.ui.sales;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import app.core.AccountingStore;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.invoice.InvoiceActivity;
import com.yourname.qaqaccounting.ui.invoice.QuotationsActivity;
import com.yourname.qaqaccounting.ui.orders.OrdersListActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The sales systems launcher ("more" 1) opens the sales screens; its returns button opens the invoice screen as a return. */
@RunWith(RobolectricTestRunner.class)
public class SalesSystemsActivityTest {
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void buttonsOpenTheSalesScreens() {
        SalesSystemsActivity activity = Robolectric.buildActivity(SalesSystemsActivity.class).setup().get();

        assertEquals(QuotationsActivity.class.getName(), opened(activity, R.id.btnSalesQuotations).getComponent().getClassName());
        assertEquals(OrdersListActivity.class.getName(), opened(activity, R.id.btnSalesCustomerOrders).getComponent().getClassName());
        assertEquals(InvoiceActivity.class.getName(), opened(activity, R.id.btnSalesInvoices).getComponent().getClassName());
        // Returns reuse the invoice screen and are told apart only by the boolean extra.
        Intent salesReturn = opened(activity, R.id.btnSalesReturns);
        assertEquals(InvoiceActivity.class.getName(), salesReturn.getComponent().getClassName());
        assertTrue(salesReturn.getBooleanExtra("EXTRA_IS_RETURN", false));
    }

    @Test
    public void moreTabsSalesCardShowsTheSalesMenuInTheMainScreen() {
        // Past the first start (terms accepted, business profile set).
        app().getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).commit();
        // Both settings are committed synchronously before MainActivity is built, so it starts
        // past the first-run screens.
        AccountingStore.getSettingsPreferences(app()).edit().putBoolean("is_business_profile_configured", true).commit();
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.bottomNavigationView.setSelectedItemId(R.id.nav_more);
        // Lets the more tab's fragment attach before its card is clicked.
        shadowOf(Looper.getMainLooper()).idle();

        main.findViewById(R.id.cardSalesSystems).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Drains the intents MainActivity started on its own, so the next one read comes from the
        // menu. The loop needs no body because getNextStartedActivity removes each intent as it
        // returns it.
        while (shadowOf(main).getNextStartedActivity() != null) {
            // startup intents are not the menu's
        }

        // The card shows the sales menu as a fragment in fragmentContainer, and its buttons are
        // then found through the main activity.
        assertTrue(main.getSupportFragmentManager().findFragmentById(R.id.fragmentContainer) instanceof SalesSystemsFragment);
        assertTrue(opened(main, R.id.btnSalesReturns).getBooleanExtra("EXTRA_IS_RETURN", false));
    }

    /**
     * Clicks the button and returns the intent it started, or null when it started none.
     */
    private static Intent opened(Activity activity, int buttonId) {
        activity.findViewById(buttonId).performClick();
        return shadowOf(activity).getNextStartedActivity();
    }
}
