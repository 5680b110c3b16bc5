/*
 * Drives MainActivity under Robolectric after each test's setup marks the terms as accepted and
 * the business profile as configured, so the launch path reaches the main screen without either
 * first-start gate. Most tests build the screen through mainScreen, act on a view, menu or dialog,
 * and read the intent it started through next or the activity's shadow. follow loads the activity
 * class an intent names and builds it, so the launch test can walk from the launcher activity to
 * the screen it opens. ScreenTests seeds the accounting data, and its database is closed after
 * each test.
 */
package com.yourname.qaqaccounting.ui;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static com.yourname.qaqaccounting.ScreenTests.text;
import static com.yourname.qaqaccounting.ScreenTests.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Environment;
import android.os.Looper;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.view.GravityCompat;

import app.core.AccountingStore;
import app.core.AuthManager;
import app.core.PinLockManager;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.accounts.AccountsListActivity;
import com.yourname.qaqaccounting.ui.dashboard.DashboardFragment;
import com.yourname.qaqaccounting.ui.journal.VoucherActivity;
import com.yourname.qaqaccounting.ui.products.ProductsListActivity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

import java.time.Duration;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;

/** The main screen reached with neither gate on: the dashboard's totals, its drawer, bottom bar, toolbar and "more" items. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    /**
     * Runs before every test. commit writes synchronously, so both first-start preferences are
     * already stored before any activity is built.
     */
    @Before
    public void firstStartDone() {
        // unlocked is a static field, so its value carries over between tests in one JVM unless it
        // is reset here.
        PinLockManager.unlocked = false;
        app().getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).commit();
        AccountingStore.getSettingsPreferences(app()).edit().putBoolean("is_business_profile_configured", true).commit();
    }

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    /**
     * Builds the activity an intent names, as the system would start it: the component's class
     * name is loaded with Class.forName, which throws if no such class exists. Draining the main
     * looper lets posted setup work run before the caller inspects the screen.
     */
    private static Activity follow(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    /**
     * Clearing the started-activity queue after setup drops anything the screen started while
     * opening, so later reads see only what the test's own action started.
     */
    private static MainActivity mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        shadowOf(activity).clearNextStartedActivities();
        return activity;
    }

    /**
     * The looper is drained first because a click handler may post the start. This returns the
     * class name of the earliest intent still queued and throws a NullPointerException if nothing
     * was started.
     */
    private static String next(Activity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        return shadowOf(activity).getNextStartedActivity().getComponent().getClassName();
    }

    @Test
    public void launchWithNeitherGateShowsTheMainScreenWithTheDashboardTotals() throws Exception {
        // A 1000.0 sales voucher against a new customer should put 1,000.00 on both the customers
        // card and the debts card, while the suppliers card stays at 0.00.
        ScreenTests.postVoucher("SV-1", "قيد", ScreenTests.account("سالم", "عميل"), ScreenTests.SALES, 1000.0);

        // Starts from the package's launcher intent, then follows whatever that activity started.
        // With both gates off, that second activity must be MainActivity.
        Activity launcher = follow(app().getPackageManager().getLaunchIntentForPackage(app().getPackageName()));
        Activity screen = follow(shadowOf(launcher).getNextStartedActivity());

        assertTrue(screen instanceof MainActivity);
        View root = screen.getWindow().getDecorView();
        // The totals appear after loading, so the cards are polled until they show the amount
        // instead of being read once.
        waitUntil(() -> text(root, R.id.tvCardCustomersBalance).startsWith("1,000.00"));
        waitUntil(() -> text(root, R.id.tvCardDebtsBalance).startsWith("1,000.00"));
        assertTrue(text(root, R.id.tvCardSuppliersBalance).startsWith("0.00"));
        screen.findViewById(R.id.cardCustomers).performClick();
        Intent customers = shadowOf(screen).getNextStartedActivity();
        assertEquals(AccountsListActivity.class.getName(), customers.getComponent().getClassName());
        // The customers card passes the account type in the FILTER_TYPE extra.
        assertEquals("عميل", customers.getStringExtra("FILTER_TYPE"));
    }

    @Test
    public void drawerItemOpensItsScreen() {
        MainActivity activity = mainScreen();
        // performIdentifierAction dispatches the item as if it had been tapped, without opening
        // the drawer first.
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_recycle_bin, 0);
        assertEquals(RecycleBinActivity.class.getName(), next(activity));
    }

    @Test
    public void bottomBarItemOpensItsScreen() {
        MainActivity activity = mainScreen();
        // Selecting the item runs the bottom bar's listener. The start is read straight from the
        // shadow, so it happens synchronously.
        activity.bottomNavigationView.setSelectedItemId(R.id.nav_clients);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountsHubActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("عميل", started.getStringExtra("ACCOUNT_TYPE"));
    }

    @Test
    public void toolbarPlusMenuOpensTheVoucher() {
        MainActivity activity = mainScreen();
        // The plus button opens a list dialog, and clicking its item at position 2 starts
        // VoucherActivity.
        activity.findViewById(R.id.btnTopAdd).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().performItemClick(null, 2, 2);
        assertEquals(VoucherActivity.class.getName(), next(activity));
    }

    @Test
    public void moreLauncherCardOpensItsScreen() {
        MainActivity activity = mainScreen();
        // The looper is drained after switching tabs so that cardProducts exists before it is
        // clicked.
        activity.bottomNavigationView.setSelectedItemId(R.id.nav_more);
        shadowOf(Looper.getMainLooper()).idle();
        activity.findViewById(R.id.cardProducts).performClick();
        assertEquals(ProductsListActivity.class.getName(), next(activity));
    }

    @Test
    public void firstStartPromptsForTheBusinessProfile() {
        // Undoes the profile flag written by firstStartDone and resets the static
        // setupPromptShown, whose value would otherwise carry over from earlier tests in the same
        // JVM.
        AccountingStore.getSettingsPreferences(app()).edit().putBoolean("is_business_profile_configured", false).commit();
        MainActivity.setupPromptShown = false;
        MainActivity activity = mainScreen();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        assertEquals(GeneralSettingsActivity.class.getName(), next(activity));
    }

    @Test
    public void backClosesTheOpenDrawerBeforeLeaving() {
        MainActivity activity = mainScreen();
        // Passing false opens the drawer without animation, so it is fully open at once.
        activity.drawerLayout.openDrawer(GravityCompat.START, false);
        // The first back must close the drawer and not the screen. The closing animation is
        // advanced by idling a second and calling computeScroll by hand.
        activity.getOnBackPressedDispatcher().onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        activity.drawerLayout.computeScroll(); // the settling step of the next drawn frame (Robolectric draws none)
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(activity.drawerLayout.isDrawerOpen(GravityCompat.START));
        assertFalse(activity.isFinishing());
        // With the drawer closed, back shows a leave dialog, and its negative button finishes the
        // activity.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void backingUpOnLeavingSharesTheNewBackupThenLeaves() {
        // The backups' public Documents folder under the external root that the FileProvider shares, as on a device.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        MainActivity activity = mainScreen();
        // The positive choice in the leave dialog makes a backup and offers it through a chooser
        // started for result. That chooser appears later, so the test polls for it.
        activity.getOnBackPressedDispatcher().onBackPressed();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The one-element array lets the lambda store the intent it finds, because a lambda may
        // only capture effectively final locals.
        ShadowActivity.IntentForResult[] chooser = new ShadowActivity.IntentForResult[1];
        waitUntil(() -> (chooser[0] = shadowOf(activity).getNextStartedActivityForResult()) != null);
        // The chooser carries the actual send intent in EXTRA_INTENT, and its subject names the
        // backup.
        Intent share = chooser[0].intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_SUBJECT).startsWith("QAQ_Backup_"));
        // The screen stays open until the share returns. Delivering RESULT_OK for the chooser
        // request then makes it finish.
        assertFalse(activity.isFinishing());
        shadowOf(activity).receiveResult(chooser[0].intent, Activity.RESULT_OK, null);
        assertTrue(activity.isFinishing());
    }

    @Test
    public void itemsFollowTheUsersPermissions() {
        // Signs in a user whose permissions JSON turns off sales. The invoice item on the bottom
        // bar and the drawer's recycle bin and settings items must be hidden, while clients stays
        // visible.
        AuthManager.setCurrentUser(new UserEntity(2, "cashier", "أمين الصندوق", "", "كاشير", true, false, false, true, false, "{\"sales\":{\"enabled\":false}}", true, 0L));
        try {
            MainActivity activity = mainScreen();
            assertFalse(activity.bottomNavigationView.getMenu().findItem(R.id.nav_invoice).isVisible());
            assertTrue(activity.bottomNavigationView.getMenu().findItem(R.id.nav_clients).isVisible());
            assertFalse(activity.navigationView.getMenu().findItem(R.id.nav_recycle_bin).isVisible());
            assertFalse(activity.navigationView.getMenu().findItem(R.id.nav_settings).isVisible());
        } finally {
            AuthManager.setCurrentUser(null);
        }
    }

    @Test
    public void olderDashboardShowsTheReceivables() {
        // A 250.0 sales voucher must show as exactly 250.00 receivables once showFragment swaps
        // the older DashboardFragment into the screen.
        ScreenTests.postVoucher("SV-2", "قيد", ScreenTests.account("سالم", "عميل"), ScreenTests.SALES, 250.0);
        MainActivity activity = mainScreen();
        activity.showFragment(new DashboardFragment(), "لوحة التحكم");
        View root = activity.getWindow().getDecorView();
        waitUntil(() -> text(root, R.id.tvTotalReceivables).equals("250.00"));
    }
}
