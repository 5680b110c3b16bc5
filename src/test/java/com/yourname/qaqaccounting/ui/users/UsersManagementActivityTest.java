/*
 * Robolectric tests of the users management screen against the Room UserDao. user() looks users up
 * regardless of status, so a disabled user is still found. listed() reads the adapter's current
 * list, which updates asynchronously, so each step waits on the DAO or the list before touching a
 * row found by ScreenTests.row. The first test follows a new user from the add dialog through the
 * permissions dialog into the main screen's menus. The second inserts a user directly, then edits
 * and disables it from its row.
 */
package com.yourname.qaqaccounting.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.DialogInterface;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.MainActivity;

import app.core.AuthManager;
import app.core.PinLockManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Users management adds a user from its dialog, saves that user's section permissions in the row (the main screen's menus follow them), and edits and disables a user. */
@RunWith(RobolectricTestRunner.class)
public class UsersManagementActivityTest {

    @After
    public void closeDatabase() {
        // One test signs in as a user, so the signed-in user is cleared before the database
        // closes.
        AuthManager.setCurrentUser(null);
        ScreenTests.closeDatabase();
    }

    private static UserEntity user(UserDao dao, String name) {
        // The lookup covers inactive users, which the disable test relies on.
        return ScreenTests.run((s, c) -> dao.getUserByUsernameOrEmailAnyStatus(name, c));
    }

    private static boolean listed(UsersManagementActivity activity, String name) {
        // The list holds untyped items, so each one is cast to UserEntity to compare usernames.
        return activity.adapter.getCurrentList().stream().anyMatch(u -> name.equals(((UserEntity) u).getUsername()));
    }

    @Test
    public void addsAUserAndSavesItsPermissions() {
        AuthManager.setCurrentUser(null);
        UsersManagementActivity activity = Robolectric.buildActivity(UsersManagementActivity.class).setup().get();
        UserDao dao = AppDatabase.getDatabase(activity).userDao();

        activity.findViewById(R.id.fabAddUser).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etUserFullName)).setText("نور علي");
        ((EditText) add.findViewById(R.id.etUserUsername)).setText("Noor");
        ((EditText) add.findViewById(R.id.etUserPin)).setText("5678");
        ((RadioButton) add.findViewById(R.id.rbRoleAccountant)).setChecked(true);
        // The save runs asynchronously, so the user is awaited in the DAO.
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The username was typed as Noor but is looked up as noor, and the row below is matched on
        // the shown text noor as well.
        ScreenTests.waitUntil(() -> user(dao, "noor") != null);
        UserEntity noor = user(dao, "noor");
        assertEquals("نور علي", noor.getFullName());
        // The accountant radio button is stored as this role string.
        assertEquals("محاسب", noor.getRole());
        // Only a hash of the PIN is stored, and 5678 must verify against it.
        assertTrue(AuthManager.verifyPin("5678", noor.getPinHash()));
        // A new accountant can view sales before the permissions dialog removes that.
        assertTrue(noor.getPermissions().sales.getCanView());
        // Adding a user turns multi-user mode on.
        assertTrue(PinLockManager.isMultiUserEnabled(activity));

        ScreenTests.waitUntil(() -> listed(activity, "noor"));
        // The row is looked up only after the list shows noor; before that it may not be bound.
        ScreenTests.row(activity.usersRecyclerView, R.id.tvUserUsername, "noor").findViewById(R.id.btnEditPermissions).performClick();
        Dialog permissions = ShadowDialog.getLatestDialog();
        ((CheckBox) permissions.findViewById(R.id.cbSalesMain)).setChecked(false);
        ((CheckBox) permissions.findViewById(R.id.cbReportsDelete)).setChecked(true);
        permissions.findViewById(R.id.btnSavePermissions).performClick();

        // The saved flag changing to false marks the permissions save as done.
        ScreenTests.waitUntil(() -> !user(dao, "noor").getPermissions().sales.getCanView());
        UserEntity saved = user(dao, "noor");
        assertTrue(saved.getPermissions().reports.getCanDelete());
        // Purchases editing was not touched in the dialog and is still granted after the save.
        assertTrue(saved.getPermissions().purchases.getCanEdit());

        // Signed in as that user, the main screen hides the sales entries and keeps the reports.
        AuthManager.setCurrentUser(saved);
        // The lock is marked open before building the main screen, so the menus load under the
        // signed-in user.
        PinLockManager.unlocked = true;
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // With sales unchecked, the invoice entry leaves the bottom bar and the orders entry
        // leaves the drawer.
        assertFalse(main.bottomNavigationView.getMenu().findItem(R.id.nav_invoice).isVisible());
        assertFalse(main.navigationView.getMenu().findItem(R.id.nav_orders).isVisible());
        // Reports stays visible, since the user keeps reports access and also gained delete.
        assertTrue(main.navigationView.getMenu().findItem(R.id.nav_reports).isVisible());
    }

    @Test
    public void editsAndDisablesAUserFromItsRow() {
        AuthManager.setCurrentUser(null);
        UsersManagementActivity activity = Robolectric.buildActivity(UsersManagementActivity.class).setup().get();
        UserDao dao = AppDatabase.getDatabase(activity).userDao();
        // Inserted straight through the DAO, so the screen's list has to pick the user up by
        // itself.
        ScreenTests.run((s, c) -> dao.insertUser(new UserEntity(0, "rami", "رامي", AuthManager.hashPin("2468"), "مندوب", false, false, false, false, false, "", true, 0L), c));

        ScreenTests.waitUntil(() -> listed(activity, "rami"));
        ScreenTests.row(activity.usersRecyclerView, R.id.tvUserUsername, "rami").findViewById(R.id.btnEditUser).performClick();
        AlertDialog edit = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) edit.findViewById(R.id.etUserFullName)).setText("رامي سعيد");
        ((CheckBox) edit.findViewById(R.id.cbPermReports)).setChecked(true);
        // The edit sets a new full name and reports access but no new PIN.
        edit.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        ScreenTests.waitUntil(() -> "رامي سعيد".equals(user(dao, "rami").getFullName()));
        assertTrue(user(dao, "rami").getCanViewReports());
        // With no PIN entered in the edit, the old PIN hash is kept.
        assertTrue(AuthManager.verifyPin("2468", user(dao, "rami").getPinHash()));

        // Waiting for the new full name in the adapter means the row shows the edited user before
        // it is tapped again.
        ScreenTests.waitUntil(() -> activity.adapter.getCurrentList().stream().anyMatch(u -> "رامي سعيد".equals(((UserEntity) u).getFullName())));
        // Toggling asks for confirmation, which the next line accepts.
        ScreenTests.row(activity.usersRecyclerView, R.id.tvUserUsername, "rami").findViewById(R.id.btnToggleActive).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // user() still finds the disabled user, so its active flag can be read as false.
        ScreenTests.waitUntil(() -> !user(dao, "rami").isActive());
        assertFalse(user(dao, "rami").isActive());
    }
}
