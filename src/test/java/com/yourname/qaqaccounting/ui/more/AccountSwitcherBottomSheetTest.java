/*
 * Walks profile switching through MainActivity's drawer header: the badge opens
 * AccountSwitcherBottomSheet, its create button asks for a name, and ProfileManager then reports
 * the new profile as active with its own database name. hasAccount reads through ScreenTests.dao()
 * each time, so it sees whichever profile's database is active at that moment. The test seeds an
 * account in the first profile, checks the new profile does not show it, then switches back with
 * switchProfile and checks it shows again.
 */
package com.yourname.qaqaccounting.ui.more;

import static com.yourname.qaqaccounting.ScreenTests.app;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.entity.AccountEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.AccountProfile;
import app.core.ProfileManager;

import kotlinx.coroutines.flow.FlowKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Business profiles from the drawer header's badge: a new profile gets its own database, switching back shows the first one's data. */
@RunWith(RobolectricTestRunner.class)
public class AccountSwitcherBottomSheetTest {

    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void createsAProfileWithItsOwnDatabaseAndSwitchesBack() {
        AccountProfile first = ProfileManager.getActiveProfile(app());
        ScreenTests.account("عميل النشاط الأول", "عميل");

        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        AccountSwitcherBottomSheet sheet = openFromTheDrawerHeader(main);
        assertEquals(1, sheet.profilesRecyclerView.getAdapter().getItemCount());

        sheet.createProfileButton.performClick();
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        findEditText(dialog.getWindow().getDecorView()).setText("حساب الصيدلية");
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Idling lets the work posted by the dialog's button run before the profile is read.
        shadowOf(Looper.getMainLooper()).idle();

        AccountProfile created = ProfileManager.getActiveProfile(app());
        assertEquals("حساب الصيدلية", created.name);
        assertNotEquals(first.databaseName, created.databaseName);
        assertEquals(2, ProfileManager.loadProfiles(app()).size());
        // Creating a profile restarts MainActivity so the screens reopen on the new database.
        Intent restart = shadowOf(main).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        assertFalse(hasAccount("عميل النشاط الأول"));

        AccountSwitcherBottomSheet again = openFromTheDrawerHeader(main);
        assertEquals(2, again.profilesRecyclerView.getAdapter().getItemCount());
        again.switchProfile(first);
        assertEquals(first.id, ProfileManager.getActiveProfile(app()).id);
        assertTrue(hasAccount("عميل النشاط الأول"));
    }

    private static AccountSwitcherBottomSheet openFromTheDrawerHeader(MainActivity main) {
        main.navigationView.getHeaderView(0).findViewById(R.id.tvNavHeaderProfileBadge).performClick();
        // The sheet is added through the fragment manager, so the looper must run before it can be
        // found by tag.
        shadowOf(Looper.getMainLooper()).idle();
        return (AccountSwitcherBottomSheet) main.getSupportFragmentManager().findFragmentByTag("AccountSwitcherBottomSheet");
    }

    /** Whether the active profile's database holds an account of that name. */
    private static boolean hasAccount(String name) {
        // FlowKt.first takes the first list emitted by the accounts flow, collected with run's
        // continuation.
        for (AccountEntity account : ScreenTests.<java.util.List<AccountEntity>>run((s, c) -> FlowKt.first(ScreenTests.dao().getAllAccounts(), c))) {
            if (name.equals(account.getAccountName())) return true;
        }
        return false;
    }

    /**
     * Searches the view tree depth first and returns the first EditText found, or null when there
     * is none.
     */
    private static EditText findEditText(View v) {
        if (v instanceof EditText) return (EditText) v;
        for (int i = 0; v instanceof ViewGroup && i < ((ViewGroup) v).getChildCount(); i++) {
            EditText found = findEditText(((ViewGroup) v).getChildAt(i));
            if (found != null) return found;
        }
        return null;
    }
}
