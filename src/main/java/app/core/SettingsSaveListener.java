/*
 * Click handler for a GeneralSettingsActivity dialog, with two behaviours chosen by which
 * constructor built it. Mode 0 reads currency radio buttons, an optional custom currency name and
 * exchange rate, and a paper-size choice. It writes them to the settings preferences and, for the
 * "default" profile, mirrors them to the qaq_smart_settings file. Mode 1 trims seven text inputs
 * into company profile fields and marks the profile configured. Both paths then run the
 * company-settings schema check, show a short toast and dismiss the dialog.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import android.content.SharedPreferences;
import android.text.Editable;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

import java.util.Objects;

public final class SettingsSaveListener implements View.OnClickListener {
    /**
     * Set to 0 by the radio-button constructor and 1 by the text-input constructor; onClick sends
     * any non-zero value down the company-profile path.
     */
    public final int mode;
    /**
     * These five slots are typed as TextView so both constructors can share them, since
     * RadioButton and TextInputEditText both extend TextView; onClick casts them back per mode.
     */
    public final TextView firstView;
    public final TextView secondView;
    public final TextView thirdView;
    public final TextInputEditText firstInput;
    public final GeneralSettingsActivity activity;
    public final TextInputEditText secondInput;
    public final TextView fourthView;
    public final TextView fifthView;
    public final AlertDialog dialog;

    /**
     * Mode 0: firstInput holds the custom currency name and secondInput the exchange rate. The
     * first three buttons pick the currency and the last two pick the paper size.
     */
    public SettingsSaveListener(RadioButton firstView, RadioButton secondView, RadioButton thirdView, TextInputEditText firstInput, GeneralSettingsActivity activity, TextInputEditText secondInput, RadioButton fourthView, RadioButton fifthView, AlertDialog dialog) {
        this.mode = 0;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.firstInput = firstInput;
        this.activity = activity;
        this.secondInput = secondInput;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        int mode = this.mode;
        TextInputEditText secondInput = this.secondInput;
        TextInputEditText firstInput = this.firstInput;
        AlertDialog dialog = this.dialog;
        GeneralSettingsActivity activity = this.activity;
        TextView fifthView = this.fifthView;
        TextView fourthView = this.fourthView;
        TextView thirdView = this.thirdView;
        TextView secondView = this.secondView;
        TextView firstView = this.firstView;
        // Only mode 0 has its own case; the default branch serves mode 1.
        switch (mode) {

            default: {
                // These casts hold only because the mode 1 constructor stores TextInputEditText
                // instances here; any other view type would throw ClassCastException.
                TextInputEditText salesManagerInput = (TextInputEditText) firstView;
                TextInputEditText accountantArrivalInput = (TextInputEditText) secondView;
                TextInputEditText purchasesManagerPowerInput = (TextInputEditText) thirdView;
                TextInputEditText purchasesManagerInput = (TextInputEditText) fourthView;
                TextInputEditText memberNumbersInput = (TextInputEditText) fifthView;
                // Reading the static field makes sure the activity class is initialised.
                int defaultFlags = GeneralSettingsActivity.DEFAULT_FLAGS;
                // String.valueOf turns a null Editable into the four-character text "null" before
                // trimming, so this field never receives null.
                String corporateName = StringUtils.trim(String.valueOf(firstInput.getText())).toString();
                String officeManager = Preconditions2.trimmedText(secondInput);
                String salesManager = Preconditions2.trimmedText(salesManagerInput);
                String accountantArrival = Preconditions2.trimmedText(accountantArrivalInput);
                String purchasesManagerPower = Preconditions2.trimmedText(purchasesManagerPowerInput);
                String purchasesManager = Preconditions2.trimmedText(purchasesManagerInput);
                String memberNumbers = StringUtils.trim(String.valueOf(memberNumbersInput.getText())).toString();
                // Each trimmed value goes to one store field in input order: the first two inputs
                // become the name and English name. The five view inputs then become phone,
                // address, English address, tax number and invoice footer.
                AccountingStore.setCompanyName(activity, corporateName);
                AccountingStore.setCompanyNameEn(activity, officeManager);
                AccountingStore.setCompanyPhone(activity, salesManager);
                AccountingStore.setCompanyAddress(activity, accountantArrival);
                AccountingStore.setCompanyAddressEn(activity, purchasesManagerPower);
                AccountingStore.setCompanyTaxNumber(activity, purchasesManager);
                AccountingStore.setInvoiceFooter(activity, memberNumbers);
                // The profile is marked configured only after every field has been written.
                AccountingStore.markBusinessProfileConfigured(activity);
                // The schema check runs after all writes so it sees the new values.
                MigrationHelpers.ensureCompanySettingsSchema(activity, null);
                Toast.makeText(activity, "\u062a\u0645 \u062d\u0641\u0638 \u0628\u064a\u0627\u0646\u0627\u062a \u0627\u0644\u0645\u0646\u0634\u0623\u0629 \u0648\u0627\u0644\u0641\u0648\u0627\u062a\u064a\u0631 \u0648\u0627\u0639\u062a\u0645\u0627\u062f\u0647\u0627 \u0628\u0646\u062c\u0627\u062d \u2705", 0).show();
                dialog.dismiss();
                return;
            }
            case 0: {
                RadioButton firstCurrencyOption = (RadioButton) firstView;
                RadioButton secondCurrencyOption = (RadioButton) secondView;
                RadioButton customCurrencyOption = (RadioButton) thirdView;
                RadioButton firstPaperOption = (RadioButton) fourthView;
                RadioButton secondPaperOption = (RadioButton) fifthView;
                // Reading the static field makes sure the activity class is initialised.
                int defaultFlags = GeneralSettingsActivity.DEFAULT_FLAGS;
                String currency;
                // The first checked option wins, tested in the order first, second, custom; with
                // none checked, the final else supplies the currency.
                if (firstCurrencyOption.isChecked()) {
                    currency = "";
                } else if (secondCurrencyOption.isChecked()) {
                    currency = "";
                } else if (customCurrencyOption.isChecked()) {
                    Editable text = firstInput.getText();
                    // A null Editable yields null, which the next check replaces; a blank trimmed
                    // name also falls back.
                    currency = text != null ? StringUtils.trim(text.toString()).toString() : null;
                    if (currency == null) {
                        currency = "";
                    }
                    if (StringUtils.isBlank(currency)) {
                        currency = "";
                    }
                } else {
                    currency = "";
                }
                AccountingStore.setDefaultCurrency(activity, currency);
                // Custom name and rate are stored only while the custom option is checked;
                // otherwise earlier values stay untouched.
                if (customCurrencyOption.isChecked()) {
                    Editable text = firstInput.getText();
                    String customName = text != null ? StringUtils.trim(text.toString()).toString() : null;
                    if (customName == null) {
                        customName = "";
                    }
                    // commit writes synchronously, so the value is on disk before the profile
                    // check below.
                    AccountingStore.getSettingsPreferences(activity).edit().putString("custom_currency_name", customName).commit();
                    // For the "default" profile the same key is also written to the
                    // qaq_smart_settings file, opened in private mode (0).
                    if (Objects.equals(AccountingStore.getActiveProfileId(activity), "default")) {
                        activity.getSharedPreferences("qaq_smart_settings", 0).edit().putString("custom_currency_name", customName).commit();
                    }
                    Editable rateText = secondInput.getText();
                    Double parsedRate;
                    double exchangeRate;
                    // Missing or unparsable text falls back to a rate of 1.0: "2.5" gives 2.5,
                    // while "abc" gives 1.0.
                    if (rateText != null && (parsedRate = StringNumberParser.toDoubleOrNull(rateText.toString())) != null) {
                        exchangeRate = parsedRate;
                    } else {
                        exchangeRate = 1.0;
                    }
                    SharedPreferences.Editor editor = AccountingStore.getSettingsPreferences(activity).edit();
                    // SharedPreferences stores floats, so the rate is narrowed; 0.1 is kept as the
                    // nearest float, while the background save below still gets the full double.
                    float rate = (float) exchangeRate;
                    editor.putFloat("custom_currency_exchange_rate", rate).commit();
                    if (Objects.equals(AccountingStore.getActiveProfileId(activity), "default")) {
                        activity.getSharedPreferences("qaq_smart_settings", 0).edit().putFloat("custom_currency_exchange_rate", rate).commit();
                    }
                    // A blank name skips the background save, although the preference writes above
                    // have already stored it.
                    if (!StringUtils.isBlank(customName)) {
                        // Store the custom currency in the background.
                        final String currencyName = customName;
                        // Runs on the IO dispatcher within the activity's lifecycle scope, so it
                        // is cancelled with that lifecycle. onClick does not wait, and the toast
                        // can appear before the save finishes.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(activity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SaveCustomCurrencyJobKt.saveCustomCurrency(activity, currencyName, exchangeRate, continuation));
                    }
                }
                // The first paper option wins over the second; with neither checked, the last
                // constant is used.
                String paperSize = firstPaperOption.isChecked() ? "" : secondPaperOption.isChecked() ? "" : "";
                // Unlike the currency keys, paper size is written with apply, which persists
                // asynchronously.
                AccountingStore.getSettingsPreferences(activity).edit().putString("paper_size", paperSize).apply();
                MigrationHelpers.ensureCompanySettingsSchema(activity, null);
                Toast.makeText(activity, "\u062a\u0645 \u062d\u0641\u0638 \u0625\u0639\u062f\u0627\u062f\u0627\u062a \u0627\u0644\u0639\u0645\u0644\u0629 \u0648\u0627\u0644\u0637\u0628\u0627\u0639\u0629 \u0628\u0646\u062c\u0627\u062d \u2705", 0).show();
                dialog.dismiss();
                return;
            }
        }
    }

    /**
     * Mode 1: the parameter order differs from the field order. firstInput and secondInput are the
     * company name and English name, and the five TextInputEditText views fill the remaining
     * company fields.
     */
    public SettingsSaveListener(TextInputEditText firstInput, TextInputEditText secondInput, TextInputEditText firstView, TextInputEditText secondView, TextInputEditText thirdView, TextInputEditText fourthView, TextInputEditText fifthView, GeneralSettingsActivity activity, AlertDialog dialog) {
        this.mode = 1;
        this.firstInput = firstInput;
        this.secondInput = secondInput;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdView = thirdView;
        this.fourthView = fourthView;
        this.fifthView = fifthView;
        this.activity = activity;
        this.dialog = dialog;
    }
}
