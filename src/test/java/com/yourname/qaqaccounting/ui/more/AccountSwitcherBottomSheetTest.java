package com.yourname.qaqaccounting.ui.more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.AccountProfile;
import app.core.ProfileManager;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** Business profiles: a new profile gets its own database, and switching back shows the first one's data. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitcherBottomSheetTest {
    private final Application app = RuntimeEnvironment.getApplication();

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void createsAProfileWithItsOwnDatabaseAndSwitchesBack() throws Exception {
        AccountProfile first = ProfileManager.getActiveProfile(app);
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> AppDatabase.getDatabase(app).accountingDao().insertAccount(new AccountEntity(0, "عميل النشاط الأول", "عميل", "", "", "", "", "", "", 0.0, false, 1, 0.0, "WHATSAPP", "IMAGE", false, 0L), c));

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        AccountSwitcherBottomSheet sheet = new AccountSwitcherBottomSheet();
        sheet.show(main.getSupportFragmentManager(), "AccountSwitcherBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(1, sheet.profilesRecyclerView.getAdapter().getItemCount());

        sheet.createProfileButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog).setText("حساب الصيدلية");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();

        AccountProfile created = ProfileManager.getActiveProfile(app);
        assertEquals("حساب الصيدلية", created.name);
        assertFalse(created.databaseName.equals(first.databaseName));
        assertEquals(2, ProfileManager.loadProfiles(app).size());
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(hasAccount("عميل النشاط الأول"));

        AccountSwitcherBottomSheet again = new AccountSwitcherBottomSheet();
        again.show(main.getSupportFragmentManager(), "AccountSwitcherBottomSheet");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(2, again.profilesRecyclerView.getAdapter().getItemCount());
        again.switchProfile(first);
        assertEquals(first.id, ProfileManager.getActiveProfile(app).id);
        assertTrue(hasAccount("عميل النشاط الأول"));
    }

    /** Whether the active profile's database holds an account of that name. */
    private boolean hasAccount(String name) throws InterruptedException {
        List<AccountEntity> accounts = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> FlowKt.first(AppDatabase.getDatabase(app).accountingDao().getAllAccounts(), c));
        for (AccountEntity account : accounts) {
            if (name.equals(account.getAccountName())) return true;
        }
        return false;
    }

    private static EditText findEditText(AlertDialog dialog) {
        return find(dialog.getWindow().getDecorView());
    }

    private static EditText find(android.view.View v) {
        if (v instanceof EditText) return (EditText) v;
        if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) {
                EditText f = find(g.getChildAt(i));
                if (f != null) return f;
            }
        }
        return null;
    }
}
