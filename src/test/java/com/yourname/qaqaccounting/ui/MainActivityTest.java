package com.yourname.qaqaccounting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import app.core.AccountingRepository;
import app.core.AccountingStore;
import app.core.PinLockManager;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.accounts.AccountsHubActivity;
import com.yourname.qaqaccounting.ui.recyclebin.RecycleBinActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The main screen reached with neither gate on: the dashboard's totals and the drawer and bottom-bar items. */
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void firstStartDone() {
        PinLockManager.unlocked = false;
        app.getSharedPreferences("qaq_app_settings", 0).edit().putBoolean("terms_of_use_accepted_v1", true).commit();
        AccountingStore.getSettingsPreferences(app).edit().putBoolean("is_business_profile_configured", true).commit();
    }

    @After
    public void closeDatabase() {
        if (AppDatabase.instance != null) {
            AppDatabase.instance.close();
        }
        AppDatabase.instance = null;
        AppDatabase.databaseName = null;
    }

    private static Activity follow(Intent intent) throws Exception {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        Activity activity = Robolectric.buildActivity(cls, intent).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static String settledText(TextView view, String prefix) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        while (!view.getText().toString().startsWith(prefix) && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(20);
        }
        return view.getText().toString();
    }

    private MainActivity mainScreen() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        while (shadowOf(activity).getNextStartedActivity() != null) {
            // startup intents are not the item's
        }
        return activity;
    }

    @Test
    public void launchWithNeitherGateShowsTheMainScreenWithTheDashboardTotals() throws Exception {
        AccountEntity customer = new AccountEntity(0, "سالم", "عميل", "", "", "", "", "", "", 0.0, false, 1, 1000.0, "WHATSAPP", "IMAGE", false, 0L);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (s, c) -> new AccountingRepository(AppDatabase.getDatabase(app).accountingDao(), app).createAccount(customer, "", c));

        Activity launcher = follow(app.getPackageManager().getLaunchIntentForPackage(app.getPackageName()));
        Activity screen = follow(shadowOf(launcher).getNextStartedActivity());

        assertTrue(screen instanceof MainActivity);
        assertTrue(settledText(screen.findViewById(R.id.tvCardCustomersBalance), "1,000.00").startsWith("1,000.00"));
        assertTrue(settledText(screen.findViewById(R.id.tvCardDebtsBalance), "1,000.00").startsWith("1,000.00"));
        assertTrue(settledText(screen.findViewById(R.id.tvCardSuppliersBalance), "0.00").startsWith("0.00"));
    }

    @Test
    public void drawerItemOpensItsScreen() {
        MainActivity activity = mainScreen();
        activity.navigationView.getMenu().performIdentifierAction(R.id.nav_recycle_bin, 0);
        assertEquals(RecycleBinActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void bottomBarItemOpensItsScreen() {
        MainActivity activity = mainScreen();
        activity.bottomNavigationView.setSelectedItemId(R.id.nav_clients);
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(AccountsHubActivity.class.getName(), started.getComponent().getClassName());
        assertEquals("عميل", started.getStringExtra("ACCOUNT_TYPE"));
    }
}
