/*
 * Tests the login screen with multi-user mode on. The first test inserts a user whose password is
 * stored through AuthManager.hashPin. It refuses a wrong password with a toast and no navigation,
 * then accepts the right one, sets the current user and opens the main screen. The second test
 * presses the negative button of the forgotten-password dialog and expects a view intent to wa.me
 * with a prefilled text.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;
import android.content.Intent;
import android.widget.EditText;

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
import org.robolectric.shadows.ShadowToast;

/** With multi-user mode on, the login screen checks the password against the users table; its help dialog links to WhatsApp. */
@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {

    /**
     * Closes the shared database after each test.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    @Test
    public void aWrongPasswordIsRefusedAndTheRightOneOpensTheMainScreen() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // Multi-user mode is switched on after the activity is built and is read when login is
        // pressed.
        PinLockManager.setMultiUserEnabled(activity, true);
        UserDao dao = AppDatabase.getDatabase(activity).userDao();
        // The password is stored hashed, so a login succeeds only if the screen hashes the typed
        // text the same way as AuthManager.hashPin.
        ScreenTests.run((s, c) -> dao.insertUser(new UserEntity(0, "sami", "سامي", AuthManager.hashPin("4321"), "محاسب", true, false, false, true, false, "", true, 0L), c));
        // The current user is cleared so that the later username assertion can only come from this
        // login.
        AuthManager.setCurrentUser(null);

        EditText password = activity.findViewById(R.id.etPassword);
        ((EditText) activity.findViewById(R.id.etUsernameOrEmail)).setText("sami");
        password.setText("1111");
        activity.findViewById(R.id.btnLogin).performClick();
        // The credential check runs off the main thread, so the test waits for the toast instead
        // of reading it at once.
        ScreenTests.waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("كلمة السر أو رمز المرور غير صحيح", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(activity).getNextStartedActivity());

        password.setText("4321");
        activity.findViewById(R.id.btnLogin).performClick();
        ScreenTests.waitUntil(activity::isFinishing);
        // currentUser is an observable holder read through getValue(), and login must have stored
        // the matched user there.
        assertEquals("sami", AuthManager.currentUser.getValue().getUsername());
        Intent next = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
    }

    @Test
    public void theHelpDialogOpensTheWhatsAppLink() {
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        activity.findViewById(R.id.tvForgotPassword).performClick();
        AlertDialog help = (AlertDialog) ShadowDialog.getLatestDialog();
        help.getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        // The intent can be started after the click returns, so the test peeks until one is queued
        // before taking it.
        ScreenTests.waitUntil(() -> shadowOf(activity).peekNextStartedActivity() != null);
        Intent whatsapp = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("wa.me", whatsapp.getData().getHost());
        // The help message travels in the link's text query parameter and must contain the
        // password-recovery phrase.
        assertTrue(whatsapp.getData().getQueryParameter("text").contains("استعادة كلمة مرور"));
    }
}
