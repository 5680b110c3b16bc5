/*
 * Robolectric tests of how the reports hub is reached and what it launches. The drawer item and
 * the more tab's card in MainActivity each start the hub. Each of its twelve cards starts the
 * report detail screen with a REPORT_TYPE extra. A user without the reports permission makes the
 * hub finish before its layout is set. Started intents are taken one at a time from the activity's
 * shadow, so each click is checked against the intent it produced.
 */
package com.yourname.qaqaccounting.ui.reports;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.core.AuthManager;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The reports hub: each of the twelve cards opens the report detail screen with its report type. */
@RunWith(RobolectricTestRunner.class)
@Config
public class ReportsHubActivityTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /** The drawer's reports item and the "more" screen's reports card open the hub. */
    @Test
    public void drawerAndMoreScreenOpenTheHub() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs the drawer item's action directly instead of opening the drawer.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_reports, 0);
        assertEquals(ReportsHubActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.bottomNavigationView.setSelectedItemId(R.id.nav_more);
        // Idling the main looper lets the more tab's fragment lay out so that cardReports can be
        // found.
        shadowOf(Looper.getMainLooper()).idle();
        main.findViewById(R.id.cardReports).performClick();
        assertEquals(ReportsHubActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void eachCardOpensTheDetailScreenWithItsType() {
        ReportsHubActivity activity = Robolectric.buildActivity(ReportsHubActivity.class).setup().get();
        // cards and types are matched by index, so cards[i] must send types[i]. Both arrays have
        // to keep the same order and the same length of twelve.
        int[] cards = {R.id.cardCashBoxMovement, R.id.cardDailyMovement, R.id.cardFinalAccounts, R.id.cardCategorySummary,
                R.id.cardTrialBalance, R.id.cardStockProfitReport, R.id.cardStockExpiryReport, R.id.cardStockBalances,
                R.id.cardInvoiceProfits, R.id.cardDiscountsReport, R.id.cardServicesReport, R.id.cardTaxReports};
        String[] types = {"cashbox", "unified", "pl", "category", "trial", "stockprofit", "stockexpiry", "stockbalance",
                "invoiceprofit", "discounts", "services", "tax"};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            // Taking the intent removes it from the shadow's queue, so each later read returns the
            // next click's intent.
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(ComprehensiveReportDetailActivity.class.getName(), intent.getComponent().getClassName());
            assertEquals(types[i], intent.getStringExtra("REPORT_TYPE"));
        }
    }

    /** A user whose permissions don't let him view reports is turned away before the hub is laid out. */
    @Test
    public void aUserWithoutReportsPermissionIsTurnedAway() {
        // The current user is saved here and restored in the finally block, so later tests keep
        // that user even when an assertion fails.
        UserEntity admin = AuthManager.currentUser.getValue();
        AuthManager.setCurrentUser(new UserEntity(2, "cashier", "أمين الصندوق", "", "كاشير", false, false, false, true, false, "", true, 0L));
        try {
            ReportsHubActivity activity = Robolectric.buildActivity(ReportsHubActivity.class).setup().get();
            // The permission check finishes the activity during setup.
            assertTrue(activity.isFinishing());
            // No layout was set, so looking up the card's id finds nothing.
            assertEquals(null, activity.findViewById(R.id.cardCashBoxMovement));
        } finally {
            AuthManager.setCurrentUser(admin);
        }
    }
}
