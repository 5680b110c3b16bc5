/*
 * Shows the administrator's general settings hub. onCreate applies the saved dark or light mode,
 * turns away users for whom AuthManager.canManageSettings is false, binds each settings card and
 * gives it a GeneralSettingsClickListener with its own integer selector. Three activity result
 * launchers are registered when the activity is constructed, so the listener and callback classes,
 * which receive this activity, can later start a content pick, an account pick or a folder-tree
 * pick. updateSyncStatus reports whether Google Drive is configured. It runs in onCreate and again
 * on every onResume, so the summary reflects changes made while another screen was in front.
 */
package com.yourname.qaqaccounting.ui.security;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContract;

import androidx.activity.result.contract.ActivityResultContracts;

import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;
import com.qaq.account.R;

import java.io.File;

import app.core.AppSettings;
import app.core.AuthManager;
import app.core.Checks;
import app.core.GeneralSettingsClickListener;
import app.core.IntentResultContract;
import app.core.LicenseHelper;
import app.core.SettingsResultCallback;
import app.core.StringUtils;

public final class GeneralSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    public MaterialCardView btnCardCompanyProfile;
    public MaterialCardView btnCardPrintAndCurrency;
    public MaterialCardView btnCardInvoiceSettings;
    public MaterialCardView btnCardVoucherSettings;
    public MaterialCardView btnCardMessageSettings;
    public MaterialCardView btnCardExchangeRates;
    public MaterialCardView btnCardSecuritySettings;
    public MaterialCardView btnCardActivation;
    public MaterialCardView btnCardProductFeed;
    public MaterialCardView btnCardSeedDemoData;
    public MaterialCardView btnCardCloudBackup;
    public String pendingValue = "";
    public AppSettings settings;
    public TextView tvGoogleDriveSyncStatusSummary;
    public ImageView ivLogoPreview;
    public ImageView ivSignaturePreview;
    public ImageView ivStampPreview;
    /**
     * The three launchers are final and assigned in the constructor because
     * registerForActivityResult must be called before the activity is started; registering later,
     * for example inside a click handler, throws IllegalStateException.
     */
    public final ActivityResultLauncher permissionLauncher;
    public final ActivityResultLauncher googleAccountLauncher;
    public final ActivityResultLauncher folderPickerLauncher;

    /**
     * Each launcher gets a SettingsResultCallback bound to this activity with a distinct selector
     * (0, 1, 2), so one callback class serves all three results; the selector paired with each
     * launcher must stay in step with how SettingsResultCallback handles that number.
     */
    public GeneralSettingsActivity() {
        // permissionLauncher uses the GetContent contract, whose launch input is a MIME type
        // string and whose result is the chosen content Uri, or null when the user backs out.
        ActivityResultContract permissionContract = new ActivityResultContracts.GetContent();
        permissionLauncher = registerForActivityResult(permissionContract, new SettingsResultCallback(this, 0));
        // The other two launchers use IntentResultContract, so callers launch them with a
        // ready-built Intent, as openGoogleAccounts and openFolderPicker do.
        IntentResultContract accountContract = new IntentResultContract();
        googleAccountLauncher = registerForActivityResult(accountContract, new SettingsResultCallback(this, 1));
        IntentResultContract folderContract = new IntentResultContract();
        folderPickerLauncher = registerForActivityResult(folderContract, new SettingsResultCallback(this, 2));
    }

    /**
     * Shows the image file at the given path in imageView. The view is left untouched when the
     * path is blank, the file does not exist or BitmapFactory cannot decode it (decodeFile returns
     * null), so a bad path keeps whatever the view already shows.
     */
    public static void loadImageFromPath(String str, ImageView imageView) {
        Bitmap decodeFile;
        if (StringUtils.isBlank(str)) {
            return;
        }
        File file = new File(str);
        if (!file.exists() || (decodeFile = BitmapFactory.decodeFile(str)) == null) {
            return;
        }
        imageView.setImageBitmap(decodeFile);
        // Clearing the tint list lets the decoded bitmap show in its own colours; any tint already
        // set on the view would otherwise be applied over the picture.
        imageView.setImageTintList(null);
    }

    /**
     * Launches the account picker intent that LicenseHelper builds through googleAccountLauncher,
     * so the result reaches the SettingsResultCallback with selector 1. Any exception from
     * building or launching the intent, such as no activity being able to handle it, is shown in a
     * short toast with the exception message instead of crashing the screen.
     */
    public final void openGoogleAccounts() {
        try {
            googleAccountLauncher.launch(LicenseHelper.createAccountPickerIntent());
        } catch (Exception e) {
            Toast.makeText(this, "تعذر فتح منتقي حسابات Google: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openFolderPicker() {
        try {
            // OPEN_DOCUMENT_TREE asks the system picker for a whole directory. The read, write and
            // persistable grant flags let the returned tree Uri keep working across restarts once
            // the result handler takes the persistable permission.
            Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION | Intent.FLAG_GRANT_PERSISTABLE_URI_PERMISSION);
            // SHOW_ADVANCED is a hint asking the picker to list device storage roots that it may
            // otherwise hide.
            intent.putExtra("android.content.extra.SHOW_ADVANCED", true);
            folderPickerLauncher.launch(intent);
        } catch (Exception e) {
            Toast.makeText(this, "تعذر فتح منتقي المجلدات: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Sets the Drive summary's text and colour from LicenseHelper.isDriveConfigured, using a
     * lighter shade in dark mode so the text stays readable. Configured gives #4ADE80 in dark and
     * #16A34A in light; not configured gives #F87171 in dark and #DC2626 in light. The configured
     * text wraps the string from buildDriveSyncStatus in parentheses.
     */
    public final void updateSyncStatus() {
        boolean isConfigured = LicenseHelper.isDriveConfigured(this);
        // Dark mode is read from the same qaq_theme_prefs key that onCreate uses to pick the night
        // mode, so the colour matches the theme on screen; a missing key counts as light.
        SharedPreferences historyPreferences = getSharedPreferences("qaq_theme_prefs", 0);
        boolean isDark = historyPreferences.getBoolean("is_dark_mode", false);
        if (isConfigured) {
            String statusStr = LicenseHelper.buildDriveSyncStatus(this);
            TextView summaryView = this.tvGoogleDriveSyncStatusSummary;
            // Throws with the field name if the summary view is not yet bound, so this method is
            // only valid once onCreate has passed its findViewById calls.
            if (summaryView == null) {
                Checks.throwUninitializedPropertyAccessException("tvGoogleDriveSyncStatusSummary");
                throw null;
            }
            summaryView.setText("مرتبط سحابياً ✅ (" + statusStr + ")");
            TextView summaryView2 = this.tvGoogleDriveSyncStatusSummary;
            if (summaryView2 == null) {
                Checks.throwUninitializedPropertyAccessException("tvGoogleDriveSyncStatusSummary");
                throw null;
            }
            summaryView2.setTextColor(Color.parseColor(isDark ? "#4ADE80" : "#16A34A"));
        } else {
            TextView summaryView3 = this.tvGoogleDriveSyncStatusSummary;
            if (summaryView3 == null) {
                Checks.throwUninitializedPropertyAccessException("tvGoogleDriveSyncStatusSummary");
                throw null;
            }
            summaryView3.setText("غير مرتبط سحابياً ⚠️ (اضغط لربط Google Drive والنسخ الآمن)");
            TextView summaryView4 = this.tvGoogleDriveSyncStatusSummary;
            if (summaryView4 == null) {
                Checks.throwUninitializedPropertyAccessException("tvGoogleDriveSyncStatusSummary");
                throw null;
            }
            summaryView4.setTextColor(Color.parseColor(isDark ? "#F87171" : "#DC2626"));
        }
    }

    /**
     * Binds the screen only for users allowed to manage settings. Click selectors: toolbar 12,
     * selectors 0, 1 and 3 to 11 for the eleven required cards, app updates 2, print settings 16,
     * and language and theme 17. Each number must keep matching what GeneralSettingsClickListener
     * does with it.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        SharedPreferences historyPreferences = getSharedPreferences("qaq_theme_prefs", 0);
        boolean isDark = historyPreferences.getBoolean("is_dark_mode", false);
        // The night mode is set before super.onCreate so AppCompat creates this activity with the
        // saved theme from the start; 2 and 1 are AppCompatDelegate's MODE_NIGHT_YES and
        // MODE_NIGHT_NO, and the setting applies app-wide.
        if (isDark) {
            AppCompatDelegate.setDefaultNightMode(2);
        } else {
            AppCompatDelegate.setDefaultNightMode(1);
        }
        super.onCreate(savedInstanceState);
        AuthManager authManager = AuthManager.INSTANCE;
        // When canManageSettings is false, the user gets a toast and the activity finishes before
        // setContentView, so no view or settings object is bound; the return keeps the rest of
        // onCreate from running on a finishing activity.
        if (!AuthManager.canManageSettings()) {
            Toast.makeText(this, "شاشة الإعدادات العامة مخصصة لمدير النظام فقط 🛡️", Toast.LENGTH_SHORT).show();
            finish();
            return;
        }
        setContentView(R.layout.activity_general_settings);
        settings = new AppSettings(this);
        View btnCardCompanyProfileView = findViewById(R.id.btnCardCompanyProfile);
        // checkNotNullExpressionValue fails at once, naming the findViewById call, if the layout
        // lacks one of these ids, instead of letting a null reach the click binding further down.
        Checks.checkNotNullExpressionValue(btnCardCompanyProfileView, "findViewById(...)");
        this.btnCardCompanyProfile = (MaterialCardView) btnCardCompanyProfileView;
        View btnCardPrintAndCurrencyView = findViewById(R.id.btnCardPrintAndCurrency);
        Checks.checkNotNullExpressionValue(btnCardPrintAndCurrencyView, "findViewById(...)");
        this.btnCardPrintAndCurrency = (MaterialCardView) btnCardPrintAndCurrencyView;
        View btnCardInvoiceSettingsView = findViewById(R.id.btnCardInvoiceSettings);
        Checks.checkNotNullExpressionValue(btnCardInvoiceSettingsView, "findViewById(...)");
        this.btnCardInvoiceSettings = (MaterialCardView) btnCardInvoiceSettingsView;
        View btnCardVoucherSettingsView = findViewById(R.id.btnCardVoucherSettings);
        Checks.checkNotNullExpressionValue(btnCardVoucherSettingsView, "findViewById(...)");
        this.btnCardVoucherSettings = (MaterialCardView) btnCardVoucherSettingsView;
        View btnCardMessageSettingsView = findViewById(R.id.btnCardMessageSettings);
        Checks.checkNotNullExpressionValue(btnCardMessageSettingsView, "findViewById(...)");
        this.btnCardMessageSettings = (MaterialCardView) btnCardMessageSettingsView;
        View btnCardExchangeRatesView = findViewById(R.id.btnCardExchangeRates);
        Checks.checkNotNullExpressionValue(btnCardExchangeRatesView, "findViewById(...)");
        this.btnCardExchangeRates = (MaterialCardView) btnCardExchangeRatesView;
        View btnCardSecuritySettingsView = findViewById(R.id.btnCardSecuritySettings);
        Checks.checkNotNullExpressionValue(btnCardSecuritySettingsView, "findViewById(...)");
        this.btnCardSecuritySettings = (MaterialCardView) btnCardSecuritySettingsView;
        View btnCardActivationView = findViewById(R.id.btnCardActivation);
        Checks.checkNotNullExpressionValue(btnCardActivationView, "findViewById(...)");
        this.btnCardActivation = (MaterialCardView) btnCardActivationView;
        View btnCardProductFeedView = findViewById(R.id.btnCardProductFeed);
        Checks.checkNotNullExpressionValue(btnCardProductFeedView, "findViewById(...)");
        this.btnCardProductFeed = (MaterialCardView) btnCardProductFeedView;
        View btnCardSeedDemoDataView = findViewById(R.id.btnCardSeedDemoData);
        Checks.checkNotNullExpressionValue(btnCardSeedDemoDataView, "findViewById(...)");
        this.btnCardSeedDemoData = (MaterialCardView) btnCardSeedDemoDataView;
        View btnCardCloudBackupView = findViewById(R.id.btnCardCloudBackup);
        Checks.checkNotNullExpressionValue(btnCardCloudBackupView, "findViewById(...)");
        this.btnCardCloudBackup = (MaterialCardView) btnCardCloudBackupView;
        // The summary view is bound here so that updateSyncStatus at the end of onCreate can find
        // it. The toolbar lookup that follows has no null check, so the layout must contain
        // toolbarGeneralSettings.
        View tvGoogleDriveSyncStatusSummaryView = findViewById(R.id.tvGoogleDriveSyncStatusSummary);
        Checks.checkNotNullExpressionValue(tvGoogleDriveSyncStatusSummaryView, "findViewById(...)");
        this.tvGoogleDriveSyncStatusSummary = (TextView) tvGoogleDriveSyncStatusSummaryView;
        ((MaterialToolbar) findViewById(R.id.toolbarGeneralSettings)).setNavigationOnClickListener(new GeneralSettingsClickListener(this, 12));
        MaterialCardView materialCardView = this.btnCardCompanyProfile;
        if (materialCardView == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardCompanyProfile");
            throw null;
        }
        materialCardView.setOnClickListener(new GeneralSettingsClickListener(this, 0));
        MaterialCardView materialCardView2 = this.btnCardPrintAndCurrency;
        if (materialCardView2 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardPrintAndCurrency");
            throw null;
        }
        materialCardView2.setOnClickListener(new GeneralSettingsClickListener(this, 3));
        MaterialCardView materialCardView3 = this.btnCardInvoiceSettings;
        if (materialCardView3 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardInvoiceSettings");
            throw null;
        }
        materialCardView3.setOnClickListener(new GeneralSettingsClickListener(this, 4));
        MaterialCardView materialCardView4 = this.btnCardVoucherSettings;
        if (materialCardView4 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardVoucherSettings");
            throw null;
        }
        materialCardView4.setOnClickListener(new GeneralSettingsClickListener(this, 5));
        MaterialCardView materialCardView5 = this.btnCardMessageSettings;
        if (materialCardView5 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardMessageSettings");
            throw null;
        }
        materialCardView5.setOnClickListener(new GeneralSettingsClickListener(this, 6));
        MaterialCardView materialCardView6 = this.btnCardExchangeRates;
        if (materialCardView6 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardExchangeRates");
            throw null;
        }
        materialCardView6.setOnClickListener(new GeneralSettingsClickListener(this, 7));
        MaterialCardView materialCardView7 = this.btnCardSecuritySettings;
        if (materialCardView7 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardSecuritySettings");
            throw null;
        }
        materialCardView7.setOnClickListener(new GeneralSettingsClickListener(this, 8));
        MaterialCardView materialCardView8 = this.btnCardActivation;
        if (materialCardView8 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardActivation");
            throw null;
        }
        materialCardView8.setOnClickListener(new GeneralSettingsClickListener(this, 9));
        MaterialCardView materialCardView9 = this.btnCardProductFeed;
        if (materialCardView9 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardProductFeed");
            throw null;
        }
        materialCardView9.setOnClickListener(new GeneralSettingsClickListener(this, 10));
        MaterialCardView materialCardView10 = this.btnCardSeedDemoData;
        if (materialCardView10 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardSeedDemoData");
            throw null;
        }
        materialCardView10.setOnClickListener(new GeneralSettingsClickListener(this, 11));
        MaterialCardView materialCardView11 = this.btnCardCloudBackup;
        if (materialCardView11 == null) {
            Checks.throwUninitializedPropertyAccessException("btnCardCloudBackup");
            throw null;
        }
        // Cloud backup takes selector 1 and app updates takes 2, so selectors do not follow card
        // order; moving these lines around does not change which action a card triggers.
        materialCardView11.setOnClickListener(new GeneralSettingsClickListener(this, 1));
        // btnCardAppUpdates may be missing from the layout and is wired only when present.
        // btnCardPrintSettings and btnCardLanguageTheme below are used without a null check, so
        // the layout must contain both.
        View btnCardAppUpdatesView = findViewById(R.id.btnCardAppUpdates);
        if (btnCardAppUpdatesView != null) {
            btnCardAppUpdatesView.setOnClickListener(new GeneralSettingsClickListener(this, 2));
        }
        findViewById(R.id.btnCardPrintSettings).setOnClickListener(new GeneralSettingsClickListener(this, 16));
        findViewById(R.id.btnCardLanguageTheme).setOnClickListener(new GeneralSettingsClickListener(this, 17));
        updateSyncStatus();
    }

    /**
     * Runs after onCreate and again on each return to this screen, for example after the account
     * or folder picker closes, so the Drive summary is rebuilt every time;
     * LicenseHelper.installPendingApk is then called with this activity on every resume.
     */
    @Override
    public final void onResume() {
        super.onResume();
        updateSyncStatus();
        LicenseHelper.installPendingApk(this);
    }
}
