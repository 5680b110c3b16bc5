/*
 * Tests the general settings hub. Each card click either shows a dialog, which the click helper
 * returns as the latest shown dialog, or starts another settings screen. The dialog tests fill
 * fields, press save and read the values back through AccountingStore, the settings preferences or
 * the database. The logo test goes through a content picker result and checks the copied file. The
 * last test walks the cards in a fixed order and checks the class of each started screen.
 */
package com.yourname.qaqaccounting.ui.security;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.widget.CompoundButton;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.qaq.account.R;
import com.yourname.qaqaccounting.ScreenTests;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.nio.file.Files;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import app.core.AccountingStore;

/** The settings hub: its dialogs save the company profile, currency and paper size, exchange rates, images and demo data; its cards open their screens. */
@RunWith(RobolectricTestRunner.class)
public class GeneralSettingsActivityTest {

    /**
     * Closes the shared database after each test.
     */
    @After
    public void closeDatabase() {
        ScreenTests.closeDatabase();
    }

    private static GeneralSettingsActivity open() {
        return Robolectric.buildActivity(GeneralSettingsActivity.class).setup().get();
    }

    /**
     * Returns the most recently shown dialog. For a card that starts an activity instead, this is
     * whatever dialog was shown last, so the helper is only used for dialog cards.
     */
    private static Dialog click(Activity activity, int card) {
        activity.findViewById(card).performClick();
        return ShadowDialog.getLatestDialog();
    }

    private static void type(Dialog dialog, int id, String text) {
        ((EditText) dialog.findViewById(id)).setText(text);
    }

    @Test
    public void companyProfileIsSavedAndShownAgain() {
        GeneralSettingsActivity activity = open();
        Dialog dialog = click(activity, R.id.btnCardCompanyProfile);
        // The padding spaces around the company name are expected to be trimmed on save.
        type(dialog, R.id.dialogEtCompanyName, " مؤسسة التجربة ");
        type(dialog, R.id.dialogEtCompanyPhone, "770000000");
        dialog.findViewById(R.id.dialogBtnSaveCompanyProfile).performClick();

        assertEquals("مؤسسة التجربة", AccountingStore.getCompanyName(activity));
        assertEquals("770000000", AccountingStore.getCompanyPhone(activity));
        // Reopening the card rebuilds the dialog from stored settings, so the prefilled name shows
        // that the dialog reads what was saved.
        Dialog reopened = click(activity, R.id.btnCardCompanyProfile);
        assertEquals("مؤسسة التجربة", ((EditText) reopened.findViewById(R.id.dialogEtCompanyName)).getText().toString());
    }

    @Test
    public void aPickedLogoIsKeptInTheAppsFiles() throws Exception {
        GeneralSettingsActivity activity = open();
        click(activity, R.id.btnCardCompanyProfile).findViewById(R.id.dialogBtnSelectLogo).performClick();
        // The logo button starts a picker for a result; that request is taken here and answered
        // below with a content URI.
        Intent picker = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_GET_CONTENT, picker.getAction());
        Uri image = Uri.parse("content://media/picked/1");
        // The shadow content resolver serves these three bytes for the picked URI, so the copy can
        // be compared byte for byte.
        shadowOf(activity.getContentResolver()).registerInputStream(image, new ByteArrayInputStream(new byte[] {1, 2, 3}));
        shadowOf(activity).receiveResult(picker, Activity.RESULT_OK, new Intent().setData(image));

        File logo = new File(AccountingStore.getSettingsPreferences(activity).getString("custom_logo_path", ""));
        // The stored path must point directly into the app's private files directory, not into a
        // subdirectory.
        assertEquals(activity.getFilesDir(), logo.getParentFile());
        assertArrayEquals(new byte[] {1, 2, 3}, Files.readAllBytes(logo.toPath()));
    }

    @Test
    public void currencyAndExchangeRatesAreSaved() {
        GeneralSettingsActivity activity = open();
        Dialog currency = click(activity, R.id.btnCardPrintAndCurrency);
        ((CompoundButton) currency.findViewById(R.id.dialogRbCustom)).setChecked(true);
        type(currency, R.id.dialogEtCustomCurrencyName, "درهم");
        type(currency, R.id.dialogEtCustomCurrencyRate, "3.5");
        currency.findViewById(R.id.dialogBtnSaveCurrencyPrint).performClick();
        assertEquals("درهم", AccountingStore.getDefaultCurrency(activity));
        // The paper sizes it stores are strings the code hides (empty literals), so they are not checked here.

        Dialog rates = click(activity, R.id.btnCardExchangeRates);
        type(rates, R.id.dialogEtRateSar, "150");
        ((CompoundButton) rates.findViewById(R.id.dialogSwitchCalcTotalInYer)).setChecked(false);
        // The SAR to YER rate is read back through the activity's settings object. The
        // total-in-YER switch is turned off and checked against a default of true, so only an
        // actual write of false passes.
        rates.findViewById(R.id.dialogBtnSaveExchangeRates).performClick();
        assertEquals(150.0, activity.settings.getSarYerRate(), 0.0);
        assertFalse(AccountingStore.getSettingsPreferences(activity).getBoolean("calc_total_in_yer_enabled", true));
    }

    @Test
    public void demoDataCardFillsTheDatabase() {
        GeneralSettingsActivity activity = open();
        ((AlertDialog) click(activity, R.id.btnCardSeedDemoData)).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Seeding runs in the background, so the test polls the product table until it holds
        // exactly eight products.
        ScreenTests.waitUntil(() -> ScreenTests.<List<?>>run((s, c) -> ScreenTests.dao().getAllProductsDirect(c)).size() == 8);
    }

    @Test
    public void cardsOpenTheirScreens() {
        GeneralSettingsActivity activity = open();
        // The cards array and the screens array are parallel, so index i pairs each card with the
        // screen it must start. Both arrays must be changed together.
        int[] cards = {R.id.btnCardInvoiceSettings, R.id.btnCardVoucherSettings, R.id.btnCardMessageSettings, R.id.btnCardSecuritySettings, R.id.btnCardActivation, R.id.btnCardPrintSettings, R.id.btnCardLanguageTheme};
        Class<?>[] screens = {InvoiceSettingsActivity.class, VoucherSettingsActivity.class, MessageTemplatesActivity.class, SecuritySettingsActivity.class, DeviceProfileActivity.class, PrintSettingsActivity.class, LanguageAndThemeActivity.class};
        for (int i = 0; i < cards.length; i++) {
            activity.findViewById(cards[i]).performClick();
            assertEquals(screens[i].getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        }
        // Drive not linked yet: the first choice opens the backup centre.
        ((AlertDialog) click(activity, R.id.btnCardCloudBackup)).getListView().performItemClick(null, 0, 0);
        assertEquals(BackupManagementActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
