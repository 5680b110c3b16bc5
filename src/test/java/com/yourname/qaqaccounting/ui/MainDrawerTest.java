/*
 * Checks the first-start terms dialog of MainActivity and the drawer items that leave it for
 * another activity or an outside app. Each test builds the screen, clears what setup started,
 * fires a drawer item through performIdentifierAction, and inspects the intent the shadow
 * recorded. No preferences are seeded beforehand, so the terms dialog is the latest dialog after
 * the first build.
 */
package com.yourname.qaqaccounting.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.security.AboutAppActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

import app.core.LicenseHelper;
import app.core.PinLockManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The main screen's drawer jobs of the security and home areas: terms, about, log out, share, tutorials, privacy. */
@RunWith(RobolectricTestRunner.class)
public class MainDrawerTest {
    @After
    public void closeDatabase() {
        com.yourname.qaqaccounting.ScreenTests.closeDatabase();
    }

    @Test
    public void termsAcceptedAtFirstStartAreRemembered() {
        // With no acceptance stored, setup shows the terms dialog. Accepting it hides the dialog
        // and stores terms_of_use_accepted_v1.
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        Dialog terms = ShadowDialog.getLatestDialog();
        assertTrue(terms.isShowing());
        terms.findViewById(R.id.btnAcceptTerms).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(terms.isShowing());
        assertTrue(main.getSharedPreferences("qaq_app_settings", 0).getBoolean("terms_of_use_accepted_v1", false));

        // reset forgets the dialog shown above. After the second build, the latest dialog is
        // therefore either null or one without the accept button.
        ShadowDialog.reset();
        Robolectric.buildActivity(MainActivity.class).setup();
        Dialog again = ShadowDialog.getLatestDialog();
        assertTrue(again == null || again.findViewById(R.id.btnAcceptTerms) == null);
    }

    @Test
    public void aboutShowsTheVersionAndOpensTheVendorsWhatsApp() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // The about item starts AboutAppActivity, and that same intent is then built into a real
        // screen.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_about_app, 0);
        Intent about = shadowOf(main).getNextStartedActivity();
        assertEquals(AboutAppActivity.class.getName(), about.getComponent().getClassName());

        AboutAppActivity screen = Robolectric.buildActivity(AboutAppActivity.class, about).setup().get();
        String text = ((TextView) screen.findViewById(R.id.tvAppVersionText)).getText().toString();
        // The version name and code are read through LicenseHelper at run time, so these checks
        // hold for any build's version numbers.
        assertTrue(text, text.contains(LicenseHelper.getAppVersionName(screen)));
        assertTrue(text, text.contains("(كود " + LicenseHelper.getAppVersionCode(screen) + ")"));

        // The support button opens a view intent on the WhatsApp API host.
        screen.findViewById(R.id.btnSupportPhone).performClick();
        Intent whatsapp = shadowOf(screen).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, whatsapp.getAction());
        assertEquals("api.whatsapp.com", whatsapp.getData().getHost());
    }

    @Test
    public void logOutReturnsToTheLoginScreenWhileMultiUserIsOn() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // With multi-user off, logging out starts nothing.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout_user, 0);
        assertNull(shadowOf(main).getNextStartedActivity());

        // With multi-user on and the session unlocked, logging out starts LoginActivity and clears
        // the static unlocked flag.
        PinLockManager.setMultiUserEnabled(main, true);
        PinLockManager.unlocked = true;
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_logout_user, 0);
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        assertFalse(PinLockManager.unlocked);
    }

    @Test
    public void shareTheAppOffersThePlainTextInvitation() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // Sharing starts a chooser that wraps a plain-text send intent, whose text must include
        // the app's name.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_share_app, 0);
        Intent chooser = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent share = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("text/plain", share.getType());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains("Nova Ledger"));
    }

    @Test
    public void tutorialsAndPrivacyPolicyOpenAsViewIntents() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        shadowOf(main).clearNextStartedActivities();
        // Tutorials open a view intent on the YouTube host. Privacy opens any URL whose scheme
        // starts with http, so https also passes.
        main.navigationView.getMenu().performIdentifierAction(R.id.nav_yt_tutorials, 0);
        Intent tutorials = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, tutorials.getAction());
        assertEquals("youtube.com", tutorials.getData().getHost());

        main.navigationView.getMenu().performIdentifierAction(R.id.nav_privacy, 0);
        Intent privacy = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, privacy.getAction());
        assertTrue(privacy.getData().getScheme().startsWith("http"));
    }
}
