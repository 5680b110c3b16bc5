/*
 * Loads the stored invoice options into the screen's widgets: the balance and signature switches,
 * footer note, invoice layout, image resolution, share format and alert channel. It then passes
 * those widgets, the AppSettings instance and this activity to an InvoiceSettingsSaveListener on
 * the save button, which reads them back when the button is tapped. This activity writes nothing
 * itself, and the back button uses an ActionClickListener2 with selector 12.
 */
package com.yourname.qaqaccounting.ui.security;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.RadioButton;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;

import app.core.AccountingStore;
import app.core.AppSettings;
import app.core.Checks;
import app.core.ActionClickListener2;
import app.core.InvoiceSettingsSaveListener;
import app.core.StringUtils;

public final class InvoiceSettingsActivity extends AppCompatActivity {
    public static final int DEFAULT_FLAGS = 0;
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_settings);
        AppSettings settings = new AppSettings(this);
        findViewById(R.id.btnBack).setOnClickListener(new ActionClickListener2(12, this));
        MaterialSwitch switchShowBalanceInInvoice = (MaterialSwitch) findViewById(R.id.switchShowBalanceInInvoice);
        MaterialSwitch switchShowSignatures = (MaterialSwitch) findViewById(R.id.switchShowSignatures);
        TextInputEditText etInvoiceFooterText = (TextInputEditText) findViewById(R.id.etInvoiceFooterText);
        final RadioButton rbGraphicInvoice = (RadioButton) findViewById(R.id.rbGraphicInvoice);
        final RadioButton rbThermalInvoice = (RadioButton) findViewById(R.id.rbThermalInvoice);
        final RadioButton rbResStandard = (RadioButton) findViewById(R.id.rbResStandard);
        final RadioButton rbResHigh = (RadioButton) findViewById(R.id.rbResHigh);
        final RadioButton rbResUltra = (RadioButton) findViewById(R.id.rbResUltra);
        final RadioButton rbShareModeAsk = (RadioButton) findViewById(R.id.rbShareModeAsk);
        final RadioButton rbShareModeHdImage = (RadioButton) findViewById(R.id.rbShareModeHdImage);
        RadioButton rbShareModeHdPdf = (RadioButton) findViewById(R.id.rbShareModeHdPdf);
        final RadioButton rbInvoiceChannelWhatsApp = (RadioButton) findViewById(R.id.rbInvoiceChannelWhatsApp);
        final RadioButton rbInvoiceChannelSms = (RadioButton) findViewById(R.id.rbInvoiceChannelSms);
        Context context = settings.appContext;
        // Both switches default to on when the key has never been saved.
        switchShowBalanceInInvoice.setChecked(AccountingStore.getSettingsPreferences(context).getBoolean("show_invoice_balance", true));
        switchShowSignatures.setChecked(AccountingStore.getSettingsPreferences(context).getBoolean("show_invoice_signatures", true));
        // The stored footer is trimmed, and a null, blank or QAQ-branded value is replaced.
        // AccountingStore.getInvoiceFooter is used if it is non-blank and free of QAQ; otherwise a
        // fixed default line is used. For example, a stored "  QAQ  " trims to "QAQ", matches the
        // check, and the fallback is shown instead.
        String footerRaw = AccountingStore.getSettingsPreferences(context).getString("invoice_footer_note", "");
        String footer = footerRaw != null ? StringUtils.trim(footerRaw).toString() : "";
        if (StringUtils.isBlank(footer) || StringUtils.contains(footer, "نظام المحاسبه QAQ", false) || StringUtils.contains(footer, "QAQ", false)) {
            String saved = AccountingStore.getInvoiceFooter(context);
            footer = !StringUtils.isBlank(saved) && !StringUtils.contains(saved, "QAQ", false)
                    ? saved : "شكراً لتعاملكم معنا - نسعد دائماً بخدمتكم";
        }
        etInvoiceFooterText.setText(footer);
        // Only the exact value THERMAL selects the thermal option; GRAPHIC_HD, a missing key or
        // any other value selects the graphic option.
        String defaultInvoiceMode = AccountingStore.getSettingsPreferences(context).getString("default_invoice_mode", "GRAPHIC_HD");
        if (defaultInvoiceMode == null) {
            defaultInvoiceMode = "GRAPHIC_HD";
        }
        if (Checks.areEqual(defaultInvoiceMode, "THERMAL")) {
            rbThermalInvoice.setChecked(true);
        } else {
            rbGraphicInvoice.setChecked(true);
        }
        SharedPreferences prefs = settings.getPreferences();
        // Resolution is read through settings.getPreferences rather than AccountingStore. STANDARD
        // and ULTRA map to their own buttons, and anything else, including the HIGH default,
        // checks rbResHigh.
        String resPref = prefs.getString("invoice_quality_res", "HIGH");
        if (resPref == null) {
            resPref = "HIGH";
        }
        if (Checks.areEqual(resPref, "STANDARD")) {
            rbResStandard.setChecked(true);
        } else if (Checks.areEqual(resPref, "ULTRA")) {
            rbResUltra.setChecked(true);
        } else {
            rbResHigh.setChecked(true);
        }
        String shareMode = settings.getInvoiceSendFormat();
        // Share format TEXT checks the HD PDF button and ASK checks the ask button; every other
        // value falls through to HD image.
        if (Checks.areEqual(shareMode, "TEXT")) {
            rbShareModeHdPdf.setChecked(true);
        } else if (Checks.areEqual(shareMode, "ASK")) {
            rbShareModeAsk.setChecked(true);
        } else {
            rbShareModeHdImage.setChecked(true);
        }
        String channel = settings.getInstantAlertType();
        // The channel buttons are null-checked, so the layout may leave them out; any value other
        // than SMS checks WhatsApp.
        if (Checks.areEqual(channel, "SMS")) {
            if (rbInvoiceChannelSms != null) {
                rbInvoiceChannelSms.setChecked(true);
            }
        } else if (rbInvoiceChannelWhatsApp != null) {
            rbInvoiceChannelWhatsApp.setChecked(true);
        }
        MaterialButton btnSaveInvoiceSettings = (MaterialButton) findViewById(R.id.btnSaveInvoiceSettings);
        // The listener receives the two switches, the footer field and one or two buttons from
        // each radio set; rbThermalInvoice, rbResHigh, rbShareModeHdImage and
        // rbInvoiceChannelWhatsApp are not passed to it.
        btnSaveInvoiceSettings.setOnClickListener(new InvoiceSettingsSaveListener(settings, switchShowBalanceInInvoice, switchShowSignatures, etInvoiceFooterText, rbGraphicInvoice, rbResStandard, rbResUltra, rbShareModeHdPdf, rbShareModeAsk, rbInvoiceChannelSms, this));
    }
}
