/*
 * A single click listener serves two buttons of VoucherSettingsActivity, and actionId decides
 * which behavior runs: 0 closes the screen, and any other value saves the form and then closes it.
 * Saving first maps the instant-channel radio buttons to a channel name. From that name it derives
 * a voucher format and an alert type, stores them through AppSettings and the settings
 * preferences, and launches a background coroutine to update the notification type. It then copies
 * each text field and both signature switches into storage, shows a toast and finishes. Every read
 * of activity.settings rechecks that the lateinit property was initialized.
 */
package app.core;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.GlobalScope;

import kotlin.jvm.internal.Intrinsics;

import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;
import com.yourname.qaqaccounting.ui.security.VoucherSettingsActivity;

public final class VoucherSettingsClickListener implements View.OnClickListener {
    /**
     * 0 means close without saving. Every other value, including negatives, runs the save path.
     */
    public final int actionId;
    /**
     * The owning screen. Its views and settings field are looked up afresh on every click, not
     * cached here.
     */
    public final VoucherSettingsActivity activity;

    public VoucherSettingsClickListener(VoucherSettingsActivity voucherSettingsActivity, int i) {
        this.actionId = i;
        this.activity = voucherSettingsActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        int i = this.actionId;
        VoucherSettingsActivity voucherSettingsActivity = this.activity;
        switch (i) {
            // Closes without persisting anything, so edits on the form are discarded.
            case 0:
                int i2 = VoucherSettingsActivity.ZERO;
                // The "this$0" label is what appears in the exception if the captured activity is
                // null.
                Intrinsics.checkNotNullParameter(voucherSettingsActivity, "this$0");
                voucherSettingsActivity.finish();
                return;
            default:
                int i3 = VoucherSettingsActivity.ZERO;
                Intrinsics.checkNotNullParameter(voucherSettingsActivity, "this$0");
                String str;
                // The buttons are checked in order and the first checked one wins. If neither SMS
                // nor WhatsApp text is checked, including when no button is checked at all, the
                // channel falls back to WHATSAPP_HD.
                if (((RadioButton) voucherSettingsActivity.findViewById(R.id.rbInstantChannelSms)).isChecked()) {
                    str = "SMS";
                } else if (((RadioButton) voucherSettingsActivity.findViewById(R.id.rbInstantChannelWhatsAppText)).isChecked()) {
                    str = "WHATSAPP_TEXT";
                } else {
                    str = "WHATSAPP_HD";
                }
                AppSettings appSettings = voucherSettingsActivity.settings;
                // This is the lateinit guard. If settings was never assigned, it throws
                // UninitializedPropertyAccessException naming "settings", and the throw null is
                // never reached. At this first check nothing has been written yet.
                if (appSettings == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                appSettings.setInstantVoucherChannel(str);
                AppSettings appSettings2 = voucherSettingsActivity.settings;
                // The channel is already saved at this point. A failure here or at any later guard
                // leaves the earlier writes in place and the rest unsaved.
                if (appSettings2 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Only the WhatsApp text channel gets TEXT. For example, SMS gives IMAGE and
                // WHATSAPP_HD gives IMAGE.
                String str2 = Intrinsics.areEqual(str, "WHATSAPP_TEXT") ? "TEXT" : "IMAGE";
                SharedPreferences.Editor edit = AccountingStore.getSettingsPreferences(appSettings2.appContext).edit();
                edit.putString("instant_voucher_format", str2);
                // apply updates the in-memory preferences at once and writes to disk in the
                // background, so the click handler does not block.
                edit.apply();
                // Both WhatsApp variants collapse to WHATSAPP. For example, WHATSAPP_HD gives
                // WHATSAPP and SMS stays SMS.
                String str3 = !Intrinsics.areEqual(str, "SMS") ? "WHATSAPP" : "SMS";
                AppSettings appSettings3 = voucherSettingsActivity.settings;
                if (appSettings3 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The alert type is stored before the coroutine below starts, and that coroutine
                // receives the same str3 value.
                appSettings3.setInstantAlertType(str3);
                // The job is launched in GlobalScope on the IO dispatcher, so it is not tied to
                // the activity's lifecycle. It can still be running after finish below, and it
                // holds a reference to the activity. The save path does not wait for it.
                BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> NotificationTypeUpdateCoroutineKt.updateNotificationType(voucherSettingsActivity, str3, continuation));
                AppSettings appSettings4 = voucherSettingsActivity.settings;
                if (appSettings4 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // Each text field is passed with the string "v" to MessageFormatter.textOrDefault,
                // and the result is stored under a fixed key through saveString, once per field
                // from here on.
                MessageFormatter.saveString(appSettings4.appContext, "op_receipt_label", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etOpReceipt), "v"));
                AppSettings appSettings5 = voucherSettingsActivity.settings;
                if (appSettings5 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings5.appContext, "op_payment_label", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etOpPayment), "v"));
                AppSettings appSettings6 = voucherSettingsActivity.settings;
                if (appSettings6 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The receipt and payment line fields follow the same pattern, each with its own
                // key.
                MessageFormatter.saveString(appSettings6.appContext, "receipt_line1", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etReceiptLine1), "v"));
                AppSettings appSettings7 = voucherSettingsActivity.settings;
                if (appSettings7 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings7.appContext, "receipt_line2", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etReceiptLine2), "v"));
                AppSettings appSettings8 = voucherSettingsActivity.settings;
                if (appSettings8 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings8.appContext, "payment_line1", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etPaymentLine1), "v"));
                AppSettings appSettings9 = voucherSettingsActivity.settings;
                if (appSettings9 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings9.appContext, "payment_line2", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etPaymentLine2), "v"));
                AppSettings appSettings10 = voucherSettingsActivity.settings;
                if (appSettings10 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The debit and credit entry labels come next, again one key per field.
                MessageFormatter.saveString(appSettings10.appContext, "entry_debit_label", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etEntryDebit), "v"));
                AppSettings appSettings11 = voucherSettingsActivity.settings;
                if (appSettings11 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings11.appContext, "entry_credit_label", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etEntryCredit), "v"));
                AppSettings appSettings12 = voucherSettingsActivity.settings;
                if (appSettings12 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The switch state is read at save time and written with its own editor and apply.
                // It does not affect whether the four voucher signature fields below get saved.
                boolean isChecked = ((MaterialSwitch) voucherSettingsActivity.findViewById(R.id.switchVoucherSignatures)).isChecked();
                SharedPreferences.Editor edit2 = AccountingStore.getSettingsPreferences(appSettings12.appContext).edit();
                edit2.putBoolean("enable_voucher_signatures", isChecked);
                edit2.apply();
                AppSettings appSettings13 = voucherSettingsActivity.settings;
                if (appSettings13 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // All four voucher signature fields are saved whether or not the voucher-signature
                // switch is on.
                MessageFormatter.saveString(appSettings13.appContext, "v_sign1", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etVSign1), "v"));
                AppSettings appSettings14 = voucherSettingsActivity.settings;
                if (appSettings14 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings14.appContext, "v_sign2", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etVSign2), "v"));
                AppSettings appSettings15 = voucherSettingsActivity.settings;
                if (appSettings15 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings15.appContext, "v_sign3", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etVSign3), "v"));
                AppSettings appSettings16 = voucherSettingsActivity.settings;
                if (appSettings16 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings16.appContext, "v_sign4", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etVSign4), "v"));
                AppSettings appSettings17 = voucherSettingsActivity.settings;
                if (appSettings17 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The statement-signature switch is stored independently of the voucher one, under
                // its own key.
                boolean isChecked2 = ((MaterialSwitch) voucherSettingsActivity.findViewById(R.id.switchStatementSignatures)).isChecked();
                SharedPreferences.Editor edit3 = AccountingStore.getSettingsPreferences(appSettings17.appContext).edit();
                edit3.putBoolean("enable_stmt_signatures", isChecked2);
                edit3.apply();
                AppSettings appSettings18 = voucherSettingsActivity.settings;
                if (appSettings18 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // All four statement signature fields are saved regardless of the statement
                // switch.
                MessageFormatter.saveString(appSettings18.appContext, "s_sign1", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etSSign1), "v"));
                AppSettings appSettings19 = voucherSettingsActivity.settings;
                if (appSettings19 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings19.appContext, "s_sign2", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etSSign2), "v"));
                AppSettings appSettings20 = voucherSettingsActivity.settings;
                if (appSettings20 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings20.appContext, "s_sign3", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etSSign3), "v"));
                AppSettings appSettings21 = voucherSettingsActivity.settings;
                if (appSettings21 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings21.appContext, "s_sign4", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etSSign4), "v"));
                AppSettings appSettings22 = voucherSettingsActivity.settings;
                if (appSettings22 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                // The bottom-note fields for voucher, transfer, alerts and statement are saved in
                // that order, followed by the balance-confirmation note.
                MessageFormatter.saveString(appSettings22.appContext, "note_bottom_voucher", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etNoteBottomVoucher), "v"));
                AppSettings appSettings23 = voucherSettingsActivity.settings;
                if (appSettings23 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings23.appContext, "note_bottom_transfer", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etNoteBottomTransfer), "v"));
                AppSettings appSettings24 = voucherSettingsActivity.settings;
                if (appSettings24 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings24.appContext, "note_bottom_alerts", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etNoteBottomAlerts), "v"));
                AppSettings appSettings25 = voucherSettingsActivity.settings;
                if (appSettings25 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings25.appContext, "note_bottom_statement", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etNoteBottomStatement), "v"));
                AppSettings appSettings26 = voucherSettingsActivity.settings;
                if (appSettings26 == null) {
                    Intrinsics.throwUninitializedPropertyAccessException("settings");
                    throw null;
                }
                MessageFormatter.saveString(appSettings26.appContext, "note_balance_confirmation", MessageFormatter.textOrDefault((EditText) voucherSettingsActivity.findViewById(R.id.etNoteBalanceConfirmation), "v"));
                // Duration 0 is Toast.LENGTH_SHORT. The toast is reached only if every settings
                // guard above passed.
                Toast.makeText(voucherSettingsActivity, "تم حفظ إعدادات السندات والحوالات بنجاح ✅", 0).show();
                // Finishing comes after all writes are issued. The apply-based values are already
                // visible in memory even if their disk writes are still pending.
                voucherSettingsActivity.finish();
                return;
        }
    }
}
