/*
 * Serves three unrelated dialog buttons through one click listener whose five untyped slots are
 * cast to different types for each action code. Action 0 saves a YER-total switch and three
 * exchange rates from a settings dialog, then refreshes rates in a background coroutine. Action 1
 * checks a new PIN and its confirmation before launching the password update. Action 2 shows a
 * progress bar and starts a license check whose callback gets the same views. The slots are cast
 * without checks, so callers must pass arguments in the order the matching case expects or the
 * click throws ClassCastException.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import androidx.lifecycle.LifecycleOwnerKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.jvm.functions.Function0;

import android.content.Context;
import android.view.KeyEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;
import java.util.Arrays;

public final class ClickActionHandler implements View.OnClickListener {
    /**
     * Picks the case that onClick runs; the second constructor always sets it to 2.
     */
    public final int action;
    /**
     * Holds the settings activity for action 0, the new-PIN field for 1 and the progress bar for
     * 2.
     */
    public final KeyEvent.Callback firstView;
    /**
     * Holds the YER-total switch for action 0, the confirm-PIN field for 1 and the verify button
     * for 2.
     */
    public final TextView secondView;
    /**
     * Holds the SAR rate field for action 0, the login activity for 1 and the context for 2.
     */
    public final Object thirdArg;
    /**
     * Holds the USD rate field for action 0, the user entity for 1 and a no-argument callback for
     * 2.
     */
    public final Object fourthArg;
    /**
     * Holds the EUR rate field for action 0, the login activity used as context for 1 and a text
     * view for 2.
     */
    public final KeyEvent.Callback fifthView;
    /**
     * Dismissed here on success for action 0, handed to the update task for 1 and to the verify
     * callback for 2.
     */
    public final AlertDialog dialog;

    /**
     * Used for actions 0 and 1; because the third parameter is typed as a view callback, the user
     * entity for action 1 can only come in through the fourth.
     */
    public ClickActionHandler(KeyEvent.Callback firstView, TextView secondView, KeyEvent.Callback thirdArg, Object fourthArg, KeyEvent.Callback fifthView, AlertDialog dialog, int action) {
        this.action = action;
        this.firstView = firstView;
        this.secondView = secondView;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.fifthView = fifthView;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        int action = this.action;
        AlertDialog dialog = this.dialog;
        KeyEvent.Callback fifthView = this.fifthView;
        Object fourthArg = this.fourthArg;
        Object thirdArg = this.thirdArg;
        TextView secondView = this.secondView;
        KeyEvent.Callback firstView = this.firstView;
        switch (action) {
            case 0:
                GeneralSettingsActivity generalSettingsActivity = (GeneralSettingsActivity) firstView;
                CompoundButton compoundButton = (MaterialSwitch) secondView;
                TextInputEditText pinEditText = (TextInputEditText) thirdArg;
                TextInputEditText pinEditText2 = (TextInputEditText) fourthArg;
                TextInputEditText pinEditText3 = (TextInputEditText) fifthView;
                int settingsFlags = GeneralSettingsActivity.DEFAULT_FLAGS;
                RuntimeChecks.checkParameterNotNull(generalSettingsActivity, "");
                RuntimeChecks.checkParameterNotNull(dialog, "$dialog");
                AppSettings appSettings = generalSettingsActivity.settings;
                // The settings field is late-initialised, so reading it before the activity sets
                // it throws instead of giving null.
                if (appSettings == null) {
                    RuntimeChecks.throwUninitialized("settingsManager");
                    throw null;
                }
                boolean isChecked = compoundButton.isChecked();
                // The switch is saved before any rate is parsed, so its state is kept even when
                // the rate fields are blank.
                AccountingStore.getSettingsPreferences(appSettings.appContext).edit().putBoolean("calc_total_in_yer_enabled", isChecked).apply();
                double sarRate;
                // Each rate field is trimmed and parsed, and a blank or non-numeric entry falls
                // back to the stored rate. For example, leaving the USD field empty writes the
                // current USD rate back instead of zero.
                Double doubleOrNull = StringNumberParser.toDoubleOrNull(StringUtils.trim(String.valueOf(pinEditText.getText())).toString());
                if (doubleOrNull != null) {
                    sarRate = doubleOrNull.doubleValue();
                } else {
                    AppSettings appSettings2 = generalSettingsActivity.settings;
                    if (appSettings2 == null) {
                        RuntimeChecks.throwUninitialized("settingsManager");
                        throw null;
                    }
                    sarRate = appSettings2.getSarYerRate();
                }
                double usdRate;
                Double doubleOrNull2 = StringNumberParser.toDoubleOrNull(StringUtils.trim(String.valueOf(pinEditText2.getText())).toString());
                if (doubleOrNull2 != null) {
                    usdRate = doubleOrNull2.doubleValue();
                } else {
                    AppSettings appSettings3 = generalSettingsActivity.settings;
                    if (appSettings3 == null) {
                        RuntimeChecks.throwUninitialized("settingsManager");
                        throw null;
                    }
                    usdRate = appSettings3.getUsdYerRate();
                }
                double eurRate;
                Double doubleOrNull3 = StringNumberParser.toDoubleOrNull(StringUtils.trim(String.valueOf(pinEditText3.getText())).toString());
                if (doubleOrNull3 != null) {
                    eurRate = doubleOrNull3.doubleValue();
                } else {
                    AppSettings appSettings4 = generalSettingsActivity.settings;
                    if (appSettings4 == null) {
                        RuntimeChecks.throwUninitialized("settingsManager");
                        throw null;
                    }
                    eurRate = appSettings4.getEurYerRate();
                }
                // Each rate is stored as its double string form, so an entry of 410 is saved as
                // 410.0, and each write is applied on its own.
                AppSettings appSettings5 = generalSettingsActivity.settings;
                if (appSettings5 != null) {
                    AccountingStore.getSettingsPreferences(appSettings5.appContext).edit().putString("exchange_rate_sar_yer", String.valueOf(sarRate)).apply();
                } else {
                    RuntimeChecks.throwUninitialized("settingsManager");
                    throw null;
                }
                AppSettings appSettings6 = generalSettingsActivity.settings;
                if (appSettings6 != null) {
                    AccountingStore.getSettingsPreferences(appSettings6.appContext).edit().putString("exchange_rate_usd_yer", String.valueOf(usdRate)).apply();
                } else {
                    RuntimeChecks.throwUninitialized("settingsManager");
                    throw null;
                }
                AppSettings appSettings7 = generalSettingsActivity.settings;
                if (appSettings7 == null) {
                    RuntimeChecks.throwUninitialized("settingsManager");
                    throw null;
                }
                AccountingStore.getSettingsPreferences(appSettings7.appContext).edit().putString("exchange_rate_eur_yer", String.valueOf(eurRate)).apply();
                // The refresh runs on the IO dispatcher in the activity's lifecycle scope, so it
                // is cancelled if the activity is destroyed; the toast and dismiss below do not
                // wait for it.
                BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(generalSettingsActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> SettingsRefreshTaskKt.refreshExchangeRates(generalSettingsActivity, continuation));
                Toast.makeText(generalSettingsActivity, "تم تحديث وحفظ أسعار الصرف بنجاح ✅", 0).show();
                dialog.dismiss();
                return;
            case 1:
                EditText editText = (EditText) firstView;
                EditText editText2 = (EditText) secondView;
                LoginActivity loginActivity = (LoginActivity) thirdArg;
                UserEntity userEntity = (UserEntity) fourthArg;
                LoginActivity loginActivity2 = (LoginActivity) fifthView;
                int loginFlags = LoginActivity.INITIAL_STATE;
                RuntimeChecks.checkParameterNotNull(editText, "$etNewPin");
                RuntimeChecks.checkParameterNotNull(editText2, "$etConfirmPin");
                RuntimeChecks.checkParameterNotNull(loginActivity, "");
                RuntimeChecks.checkParameterNotNull(userEntity, "");
                RuntimeChecks.checkParameterNotNull(loginActivity2, "$context");
                RuntimeChecks.checkParameterNotNull(dialog, "$dialog");
                // Checks run in order: length, a fixed list of common PINs, one repeated digit,
                // then match with the confirmation. The first check that fails sets an error on a
                // field and ends the click.
                String pin = StringUtils.trim(editText.getText().toString()).toString();
                String confirmPin = MessageFormatter.trimmedText(editText2);
                if (pin.length() < 4) {
                    editText.setError("يجب أن يتكون رمز PIN من 4 أرقام على الأقل");
                    return;
                }
                // Only exact matches with the list are refused, so a PIN such as 9876 passes this
                // step.
                if (Arrays.asList(new String[]{"1234", "4321", "1111", "0000", "2222", "3333", "4444", "5555", "6666", "7777", "8888", "9999", "12345", "54321", "123456", ""}).contains(pin)) {
                    editText.setError("هذا الرمز سهل التخمين، يرجى اختيار رمز أكثر أماناً");
                    return;
                }
                // A PIN made of one repeated digit is also rejected
                boolean allSameDigits = false;
                if (pin.length() >= 4) {
                    // Each character from index 1 is compared with the first. For 7777 the loop
                    // reaches the end and sets the flag; for 7778 it stops at index 3 with the
                    // flag still false.
                    int index = 1;
                    while (true) {
                        if (index < pin.length()) {
                            if (pin.charAt(index) != pin.charAt(0)) {
                                break;
                            } else {
                                index++;
                            }
                        } else {
                            allSameDigits = true;
                            break;
                        }
                    }
                }
                if (allSameDigits) {
                    editText.setError("هذا الرمز سهل التخمين، يرجى اختيار رمز أكثر أماناً");
                    return;
                } else if (RuntimeChecks.areEqual(pin, confirmPin)) {
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(loginActivity), Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> UpdatePasswordTaskKt.updatePasswordTask(pin, loginActivity, userEntity, loginActivity2, dialog, continuation));
                    return;
                } else {
                    // A mismatch is shown on the confirmation field, not on the new-PIN field.
                    secondView.setError("رمز التأكيد غير متطابق");
                    return;
                }
            default:
                ProgressBar progressBar = (ProgressBar) firstView;
                MaterialButton materialButton = (MaterialButton) secondView;
                Context context = (Context) thirdArg;
                Function0 dateSetCallback = (Function0) fourthArg;
                TextView textView2 = (TextView) fifthView;
                RuntimeChecks.checkParameterNotNull(context, "$context");
                RuntimeChecks.checkParameterNotNull(dialog, "$alertDialog");
                // The bar is shown and the button disabled before verifying starts, so a second
                // tap cannot start another check while one is pending.
                progressBar.setVisibility(0);
                materialButton.setEnabled(false);
                LicenseHelper.shared.verify(context, new VerifyResultCallback(progressBar, materialButton, context, dialog, dateSetCallback, textView2));
                return;
        }
    }

    /**
     * Constructor for the license-verify dialog; it fixes the action to 2, so its arguments always
     * reach the default case.
     */
    public ClickActionHandler(ProgressBar progressBar, MaterialButton materialButton, Context context, AlertDialog downloadCallback, Function0 dateSetCallback, TextView textView) {
        this.action = 2;
        this.firstView = progressBar;
        this.secondView = materialButton;
        this.thirdArg = context;
        this.dialog = downloadCallback;
        this.fourthArg = dateSetCallback;
        this.fifthView = textView;
    }
}
