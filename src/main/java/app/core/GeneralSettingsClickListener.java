/*
 * Dispatches clicks from the general settings screen by a fixed action code chosen at
 * construction: some codes open other settings activities, some build and show editing dialogs,
 * and the rest start an image pick, show a confirmation or close the screen. Each dialog branch
 * inflates a layout, fills its inputs from AccountingStore preferences or the activity's settings
 * object, then passes those inputs and the dialog to separate save, dismiss and change listeners
 * that do the writing. The company profile dialog creates new instances of this same class with
 * codes 13, 14 and 15 for its image buttons, so one class serves both the screen and its nested
 * dialog. The image codes record a slot name on the activity before starting the activity's shared
 * image launcher.
 */
package app.core;

import kotlin.text.StringsKt;

import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.products.ProductCatalogFeedActivity;
import com.yourname.qaqaccounting.ui.security.DeviceProfileActivity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;
import com.yourname.qaqaccounting.ui.security.InvoiceSettingsActivity;
import com.yourname.qaqaccounting.ui.security.LanguageAndThemeActivity;
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity;
import com.yourname.qaqaccounting.ui.security.PrintSettingsActivity;
import com.yourname.qaqaccounting.ui.security.SecuritySettingsActivity;
import com.yourname.qaqaccounting.ui.security.VoucherSettingsActivity;

import java.util.Locale;


/**
 * Click handler for the general settings screen; {@code action} selects which button was pressed.
 */
public final class GeneralSettingsClickListener implements View.OnClickListener {
    /**
     * Owning screen; every branch uses it as the context, the intent source, or the holder of
     * preview views, the pending slot name and the image launcher.
     */
    public final GeneralSettingsActivity activity;
    /**
     * Fixed per instance, so each button gets its own listener object and a click always runs the
     * same branch.
     */
    public final int action;

    /**
     * action picks the branch in onClick. Values 0 to 14, 16 and 17 map to named cases, and every
     * other value behaves like 15.
     */
    public GeneralSettingsClickListener(final GeneralSettingsActivity activity, final int action) {
        this.action = action;
        this.activity = activity;
    }

    @Override
    public final void onClick(final View view) {
        final int action = this.action;
        final GeneralSettingsActivity activity = this.activity;
        // Codes without their own case below, including 15, which the company dialog registers for
        // its signature button, all reach the default branch.
        switch (action) {
            case 0: {
                // Inflated with no parent, so the layout is attached only through the dialog
                // builder's setView.
                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_company_profile_settings, null);
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                final AlertDialog dialog = dialogBuilder.create();
                final TextInputEditText companyNameInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyName);
                final TextInputEditText companyNameEnInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyNameEn);
                final TextInputEditText companyPhoneInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyPhone);
                final TextInputEditText companyAddressInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyAddress);
                final TextInputEditText companyAddressEnInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyAddressEn);
                final TextInputEditText companyTaxNoInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCompanyTaxNo);
                final TextInputEditText invoiceFooterInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtInvoiceFooter);
                final ImageView logoPreview = (ImageView) dialogView.findViewById(R.id.dialogIvLogoPreview);
                final ImageView stampPreview = (ImageView) dialogView.findViewById(R.id.dialogIvStampPreview);
                final ImageView signaturePreview = (ImageView) dialogView.findViewById(R.id.dialogIvSignaturePreview);
                // Publishes the three preview views on the activity's fields, so code outside this
                // method can reach the previews of the dialog now open; a later opening replaces
                // them.
                activity.ivLogoPreview = logoPreview;
                activity.ivStampPreview = stampPreview;
                activity.ivSignaturePreview = signaturePreview;
                // Each input starts with the value currently stored, so saving without edits
                // writes the same values back.
                companyNameInput.setText(AccountingStore.getCompanyName(activity));
                companyNameEnInput.setText(AccountingStore.getCompanyNameEn(activity));
                companyPhoneInput.setText(AccountingStore.getCompanyPhone(activity));
                companyAddressInput.setText(AccountingStore.getCompanyAddress(activity));
                companyAddressEnInput.setText(AccountingStore.getCompanyAddressEn(activity));
                companyTaxNoInput.setText(AccountingStore.getCompanyTaxNumber(activity));
                invoiceFooterInput.setText(AccountingStore.getInvoiceFooter(activity));
                // The path defaults to an empty string when the key is absent, and a null read is
                // also turned into an empty string, so loadImageFromPath never receives null.
                final String logoPath = AccountingStore.getSettingsPreferences(activity.settings.appContext).getString("custom_logo_path", "");
                GeneralSettingsActivity.loadImageFromPath(logoPath == null ? "" : logoPath, logoPreview);
                final String stampPath = AccountingStore.getSettingsPreferences(activity.settings.appContext).getString("custom_stamp_path", "");
                GeneralSettingsActivity.loadImageFromPath(stampPath == null ? "" : stampPath, stampPreview);
                final String signaturePath = AccountingStore.getSettingsPreferences(activity.settings.appContext).getString("custom_signature_path", "");
                GeneralSettingsActivity.loadImageFromPath(signaturePath == null ? "" : signaturePath, signaturePreview);
                // The buttons are looked up by id and skipped when absent, so a layout without one
                // of them still opens the dialog.
                final View selectLogoButton = dialogView.findViewById(R.id.dialogBtnSelectLogo);
                if (selectLogoButton != null) {
                    // Nested instances of this listener reuse the image branches: 13 picks the
                    // logo and 14 the stamp.
                    selectLogoButton.setOnClickListener(new GeneralSettingsClickListener(activity, 13));
                }
                final View selectStampButton = dialogView.findViewById(R.id.dialogBtnSelectStamp);
                if (selectStampButton != null) {
                    selectStampButton.setOnClickListener(new GeneralSettingsClickListener(activity, 14));
                }
                final View selectSignatureButton = dialogView.findViewById(R.id.dialogBtnSelectSignature);
                if (selectSignatureButton != null) {
                    // Code 15 has no case of its own, so it runs the default branch, which tags
                    // the pick as the signature.
                    selectSignatureButton.setOnClickListener(new GeneralSettingsClickListener(activity, 15));
                }
                final View closeButton = dialogView.findViewById(R.id.btnCloseCompanyDialog);
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DialogDismissListener2(dialog, 2));
                }
                final MaterialButton saveButton = (MaterialButton) dialogView.findViewById(R.id.dialogBtnSaveCompanyProfile);
                if (saveButton != null) {
                    // The save listener receives all seven inputs plus the activity and dialog, so
                    // it reads the edited text at click time rather than the values loaded here.
                    saveButton.setOnClickListener(new SettingsSaveListener(companyNameInput, companyNameEnInput, companyPhoneInput, companyAddressInput, companyAddressEnInput, companyTaxNoInput, invoiceFooterInput, activity, dialog));
                }
                // The dismiss listener is attached before show, so it is in place for any way the
                // dialog closes, including the cancel allowed by setCancelable.
                dialog.setOnDismissListener(new ActivityDismissListener(activity, 1));
                dialog.show();
                return;
            }
            case 1: {
                // Both the linked flag and the status text are read up front; the text is used
                // only in the linked branch's message.
                final boolean driveConfigured = LicenseHelper.isDriveConfigured(activity);
                final String syncStatus = LicenseHelper.buildDriveSyncStatus(activity);
                // A linked drive gets a five-item management menu, an unlinked one a three-item
                // linking menu; the mode passed to SettingsDialogClickListener (0 or 1) tells it
                // which list the tapped index belongs to.
                if (driveConfigured) {
                    final String[] items = { "📂 فتح الإدارة الكاملة للنسخ الاحتياطي السحابي", "🔄 إلغاء الارتباط للارتباط بحساب Google آخر", "👤 ربط / تغيير حساب Google (Gmail)", "📁 ربط / تغيير مجلد Google Drive (مباشر وبدون أذونات)", "❌ إلغاء ربط Google Drive بالكامل" };
                    final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                    dialogBuilder.setTitle("إدارة النسخ والمزامنة السحابية ☁️");
                    dialogBuilder.setMessage(syncStatus + "\n\nاختر الإجراء المطلوب:");
                    dialogBuilder.setItems(items, new SettingsDialogClickListener(activity, 0));
                    // A null button listener only closes the dialog.
                    dialogBuilder.setNegativeButton("إغلاق", null);
                    dialogBuilder.show();
                }
                else {
                    final String[] items = { "📂 فتح مركز النسخ الاحتياطي السحابي الكامل", "👤 ربط حساب Google للمزامنة التلقائية (Gmail)", "📁 ربط مجلد تخزين محلي/خارجي للمزامنة (ذاكرة الهاتف)" };
                    final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                    dialogBuilder.setTitle("النسخ الاحتياطي في Google Drive ☁️");
                    dialogBuilder.setMessage("النظام غير مرتبط حالياً بحساب سحابي.\n\nاختر خيار الارتباط:");
                    dialogBuilder.setItems(items, new SettingsDialogClickListener(activity, 1));
                    dialogBuilder.setNegativeButton("إلغاء", null);
                    dialogBuilder.show();
                }
                return;
            }
            case 2: {
                // The update check is delegated entirely to LicenseHelper, with the flag set to
                // true for this button.
                LicenseHelper.checkForUpdate(activity, true);
                return;
            }
            case 3: {
                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_currency_and_print_settings, null);
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                final AlertDialog dialog = dialogBuilder.create();
                final RadioGroup currencyGroup = (RadioGroup) dialogView.findViewById(R.id.dialogRgCurrency);
                final RadioButton yerButton = (RadioButton) dialogView.findViewById(R.id.dialogRbYer);
                final RadioButton sarButton = (RadioButton) dialogView.findViewById(R.id.dialogRbSar);
                final RadioButton usdButton = (RadioButton) dialogView.findViewById(R.id.dialogRbUsd);
                final RadioButton customButton = (RadioButton) dialogView.findViewById(R.id.dialogRbCustom);
                final View customCurrencyLayout = dialogView.findViewById(R.id.dialogLayoutCustomCurrency);
                final TextInputEditText customCurrencyNameInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCustomCurrencyName);
                final TextInputEditText customCurrencyRateInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtCustomCurrencyRate);
                final RadioButton paper80Button = (RadioButton) dialogView.findViewById(R.id.dialogRb80mm);
                final RadioButton paper58Button = (RadioButton) dialogView.findViewById(R.id.dialogRb58mm);
                final RadioButton paperA4Button = (RadioButton) dialogView.findViewById(R.id.dialogRbA4);
                // The stored currency is trimmed, then upper-cased with the English locale below
                // so matching ignores case and surrounding spaces: a stored " usd " becomes "USD"
                // and checks the dollar button, while Arabic labels are unchanged by upper-casing.
                final String currency = StringsKt.trim(AccountingStore.getDefaultCurrency(activity)).toString();
                // The saved custom name is used only when the stored currency is blank, as a
                // fallback for the custom name field.
                final String savedCustomName = AccountingStore.getSettingsPreferences(activity).getString("custom_currency_name", "");
                String customNameValue = "";
                if (savedCustomName != null) {
                    final String trimmedSavedName = StringsKt.trim(savedCustomName).toString();
                    if (trimmedSavedName != null) {
                        customNameValue = trimmedSavedName;
                    }
                }
                final String customName = StringsKt.trim(customNameValue).toString();
                final Locale english = Locale.ENGLISH;
                final String currencyCode = currency.toUpperCase(english);
                // Check the radio button of the stored currency; anything unrecognised is a custom currency.
                switch (currencyCode) {
                    default: {
                        customButton.setChecked(true);
                        if (customCurrencyLayout != null) {
                            // The value 0 is View.VISIBLE, showing the custom name and rate
                            // fields; the fixed currencies below pass 8, View.GONE, which hides
                            // them and removes their space.
                            customCurrencyLayout.setVisibility(0);
                        }
                        CharSequence customNameText;
                        // The name field shows the trimmed stored currency as typed, not the
                        // upper-cased code; for example, a stored "eur" falls here and shows
                        // "eur", and only a blank stored currency shows the saved custom name
                        // instead.
                        if (StringsKt.isBlank(currency)) {
                            customNameText = customName;
                        }
                        else {
                            customNameText = currency;
                        }
                        customCurrencyNameInput.setText(customNameText);
                        // The rate is stored as a float and kept as a float here, so
                        // String.valueOf prints its shortest float form: a stored 0.1f prints
                        // as 0.1.
                        final float customRate = AccountingStore.getSettingsPreferences(activity).getFloat("custom_currency_exchange_rate", 1.0f);
                        // With a default of 1.0, a missing key or a rate of exactly 1 leaves the
                        // rate field empty, as does any rate at or below zero; a stored 250 shows
                        // as 250.0.
                        if (customRate > 0.0 && customRate != 1.0) {
                            customCurrencyRateInput.setText(String.valueOf(customRate));
                            break;
                        }
                        break;
                    }
                    case "ريال سعودي":
                    case "SAR":
                    case "ر.س":
                        sarButton.setChecked(true);
                        if (customCurrencyLayout != null) {
                            customCurrencyLayout.setVisibility(8);
                            break;
                        }
                        break;
                    case "ريال يمني":
                    case "YER":
                    case "ر.ي":
                        yerButton.setChecked(true);
                        if (customCurrencyLayout != null) {
                            customCurrencyLayout.setVisibility(8);
                            break;
                        }
                        break;
                    case "دولار أمريكي":
                    case "USD":
                    case "$":
                    case "دولار":
                        usdButton.setChecked(true);
                        if (customCurrencyLayout != null) {
                            customCurrencyLayout.setVisibility(8);
                            break;
                        }
                        break;
                }
                // The listener is attached after the initial check above, so that setChecked call
                // does not reach it.
                currencyGroup.setOnCheckedChangeListener(new CustomRadioListener(customCurrencyLayout, customCurrencyNameInput));
                // "58mm" and "A4" select their buttons; any other value, including null, selects
                // 80mm.
                final String paperSize = AccountingStore.getPaperSize(activity);
                if ("58mm".equals(paperSize)) {
                    paper58Button.setChecked(true);
                }
                else if ("A4".equals(paperSize)) {
                    paperA4Button.setChecked(true);
                }
                else {
                    paper80Button.setChecked(true);
                }
                final View closeButton = dialogView.findViewById(R.id.btnCloseCurrencyPrintDialog);
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DialogDismissListener2(dialog, 0));
                }
                final MaterialButton saveButton = (MaterialButton) dialogView.findViewById(R.id.dialogBtnSaveCurrencyPrint);
                if (saveButton != null) {
                    // The save listener gets the SAR, USD and custom buttons but not the YER
                    // button, together with the name and rate inputs and the 58mm and A4 buttons,
                    // and reads their state when tapped.
                    saveButton.setOnClickListener(new SettingsSaveListener(sarButton, usdButton, customButton, customCurrencyNameInput, activity, customCurrencyRateInput, paper58Button, paperA4Button, dialog));
                }
                dialog.show();
                return;
            }
            case 4: {
                activity.startActivity(new Intent(activity, InvoiceSettingsActivity.class));
                return;
            }
            case 5: {
                activity.startActivity(new Intent(activity, VoucherSettingsActivity.class));
                return;
            }
            case 6: {
                activity.startActivity(new Intent(activity, MessageTemplatesActivity.class));
                return;
            }
            case 7: {
                final View dialogView = LayoutInflater.from(activity).inflate(R.layout.dialog_exchange_rates_settings, null);
                final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(activity);
                dialogBuilder.setView(dialogView);
                dialogBuilder.setCancelable(true);
                final AlertDialog dialog = dialogBuilder.create();
                final MaterialSwitch calcTotalSwitch = (MaterialSwitch) dialogView.findViewById(R.id.dialogSwitchCalcTotalInYer);
                final View ratesContainer = dialogView.findViewById(R.id.dialogLayoutExchangeRatesContainer);
                final TextInputEditText sarRateInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtRateSar);
                final TextInputEditText usdRateInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtRateUsd);
                final TextInputEditText eurRateInput = (TextInputEditText) dialogView.findViewById(R.id.dialogEtRateEur);
                // The switch defaults to on when the key has never been written.
                final boolean calcTotalEnabled = AccountingStore.getSettingsPreferences(activity.settings.appContext).getBoolean("calc_total_in_yer_enabled", true);
                calcTotalSwitch.setChecked(calcTotalEnabled);
                // When the switch is off, the rate block is dimmed to 45% opacity and all three
                // rate inputs are disabled, so the stored rates are visible but not editable.
                ratesContainer.setAlpha(calcTotalEnabled ? 1.0f : 0.45f);
                sarRateInput.setEnabled(calcTotalEnabled);
                usdRateInput.setEnabled(calcTotalEnabled);
                eurRateInput.setEnabled(calcTotalEnabled);
                // Each rate is shown through String.valueOf of the getter's result, so the field's
                // text matches that value's default string form.
                sarRateInput.setText(String.valueOf(activity.settings.getSarYerRate()));
                usdRateInput.setText(String.valueOf(activity.settings.getUsdYerRate()));
                eurRateInput.setText(String.valueOf(activity.settings.getEurYerRate()));
                // The change listener receives the same container and three inputs, letting it
                // update the dimming and enabled state as the switch is toggled.
                calcTotalSwitch.setOnCheckedChangeListener(new CheckChangeListener(ratesContainer, sarRateInput, usdRateInput, eurRateInput, 0));
                final View closeButton = dialogView.findViewById(R.id.btnCloseExchangeDialog);
                if (closeButton != null) {
                    closeButton.setOnClickListener(new DialogDismissListener2(dialog, 1));
                }
                final MaterialButton saveButton = (MaterialButton) dialogView.findViewById(R.id.dialogBtnSaveExchangeRates);
                if (saveButton != null) {
                    // The save handler gets the switch and the three rate inputs and reads them at
                    // click time; mode 0 selects its behaviour.
                    saveButton.setOnClickListener(new ClickActionHandler(activity, calcTotalSwitch, sarRateInput, usdRateInput, eurRateInput, dialog, 0));
                }
                dialog.show();
                return;
            }
            case 8: {
                activity.startActivity(new Intent(activity, SecuritySettingsActivity.class));
                return;
            }
            case 9: {
                activity.startActivity(new Intent(activity, DeviceProfileActivity.class));
                return;
            }
            case 10: {
                activity.startActivity(new Intent(activity, ProductCatalogFeedActivity.class));
                return;
            }
            case 11: {
                // The sample data is added only after confirmation: the positive button hands off
                // to SettingsDialogClickListener mode 2, and the negative button just closes the
                // dialog.
                final MaterialAlertDialogBuilder dialogBuilder = new MaterialAlertDialogBuilder(activity);
                dialogBuilder.setTitle("توليد وتغذية البيانات التجريبية 🧪");
                dialogBuilder.setMessage("سيتم إضافة عينات محاسبية متكاملة (9 حسابات، 8 أصناف مخزون، وفواتير وسندات) لتجربة التقارير والمبيعات فوراً.\n\nهل ترغب بالمتابعة؟");
                dialogBuilder.setPositiveButton("نعم، توليد البيانات", new SettingsDialogClickListener(activity, 2));
                dialogBuilder.setNegativeButton("إلغاء", null);
                dialogBuilder.show();
                return;
            }
            case 12: {
                // Closes the settings screen itself, returning to whatever screen started it.
                activity.finish();
                return;
            }
            case 13: {
                // The slot name is stored before the launch, so it is already in place whenever
                // the launcher's result comes back; the logo, stamp and signature branches share
                // one launcher and differ only in this value.
                activity.pendingValue = "LOGO";
                activity.permissionLauncher.launch("image/*");
                return;
            }
            case 14: {
                activity.pendingValue = "STAMP";
                activity.permissionLauncher.launch("image/*");
                return;
            }
            case 16: {
                activity.startActivity(new Intent(activity, PrintSettingsActivity.class));
                return;
            }
            case 17: {
                activity.startActivity(new Intent(activity, LanguageAndThemeActivity.class));
                return;
            }
            default: {
                // Reached by code 15 and by any other code without its own case, so an unexpected
                // action value also starts a signature image pick.
                activity.pendingValue = "SIGNATURE";
                activity.permissionLauncher.launch("image/*");
                return;
            }
        }
    }
}
