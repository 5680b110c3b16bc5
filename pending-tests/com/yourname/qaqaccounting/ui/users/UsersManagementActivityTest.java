package com.yourname.qaqaccounting.ui.users;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.data.local.AppDatabase;
import com.yourname.qaqaccounting.data.local.dao.UserDao;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;

import app.core.AuthManager;
import app.core.PinLockManager;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** Users management adds a user from its dialog, saves that user's section permissions in the row, and disables a user. */
@RunWith(RobolectricTestRunner.class)
public class UsersManagementActivityTest {

    @After
    public void closeDatabase() {
        AppDatabase.companion.closeDatabase();
    }

    @Test
    public void addsAUserAndSavesItsPermissions() throws Exception {
        AuthManager.setCurrentUser(null);
        UsersManagementActivity activity = Robolectric.buildActivity(UsersManagementActivity.class).setup().get();
        UserDao dao = AppDatabase.getDatabase(activity).userDao();

        activity.findViewById(R.id.fabAddUser).performClick();
        AlertDialog add = (AlertDialog) ShadowDialog.getLatestDialog();
        ((EditText) add.findViewById(R.id.etUserFullName)).setText("نور علي");
        ((EditText) add.findViewById(R.id.etUserUsername)).setText("Noor");
        ((EditText) add.findViewById(R.id.etUserPin)).setText("5678");
        ((RadioButton) add.findViewById(R.id.rbRoleAccountant)).setChecked(true);
        add.getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        UserEntity noor = null;
        for (int i = 0; i < 100 && noor == null; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            noor = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getUserByUsername("noor", c));
        }
        assertNotNull(noor);
        assertEquals("نور علي", noor.getFullName());
        assertEquals("محاسب", noor.getRole());
        assertTrue(AuthManager.verifyPin("5678", noor.getPinHash()));
        assertTrue(noor.getPermissions().sales.getCanView());
        assertTrue(PinLockManager.isMultiUserEnabled(activity));

        activity.showPermissionsDialog(noor);
        Dialog permissions = ShadowDialog.getLatestDialog();
        ((CheckBox) permissions.findViewById(R.id.cbSalesMain)).setChecked(false);
        ((CheckBox) permissions.findViewById(R.id.cbReportsDelete)).setChecked(true);
        permissions.findViewById(R.id.btnSavePermissions).performClick();

        UserEntity saved = noor;
        for (int i = 0; i < 100 && saved.getPermissions().sales.getCanView(); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            saved = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getUserByUsername("noor", c));
        }
        assertFalse(saved.getPermissions().sales.getCanView());
        assertTrue(saved.getPermissions().reports.getCanDelete());
        assertTrue(saved.getPermissions().purchases.getCanEdit());
    }

    @Test
    public void disablesAUserFromItsRow() throws Exception {
        AuthManager.setCurrentUser(null);
        UsersManagementActivity activity = Robolectric.buildActivity(UsersManagementActivity.class).setup().get();
        UserDao dao = AppDatabase.getDatabase(activity).userDao();
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.insertUser(new UserEntity(0, "rami", "رامي", AuthManager.hashPin("2468"), "مندوب", false, false, false, false, false, "", true, 0L), c));

        int row = -1;
        for (int i = 0; i < 100 && row < 0; i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            List<?> users = activity.adapter.getCurrentList();
            for (int j = 0; j < users.size(); j++) {
                if ("rami".equals(((UserEntity) users.get(j)).getUsername())) row = j;
            }
        }
        activity.usersRecyclerView.measure(0, 0);
        activity.usersRecyclerView.layout(0, 0, 1000, 5000);
        activity.usersRecyclerView.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.btnToggleActive).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        UserEntity rami = null;
        for (int i = 0; i < 100 && (rami == null || rami.isActive()); i++) {
            Thread.sleep(50);
            shadowOf(Looper.getMainLooper()).idle();
            rami = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (s, c) -> dao.getUserByUsernameOrEmailAnyStatus("rami", c));
        }
        assertFalse(rami.isActive());
    }
}
