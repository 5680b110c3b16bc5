/*
 * Saves the invoice settings screen when its save button is clicked. The constructor only stores
 * the settings object, the views and the activity, and onClick reads each view's state at click
 * time. The chosen values go into the settings preferences or through MessageFormatter, and the
 * alert channel goes to AppSettings. onClick then starts a background update for that channel,
 * shows a confirmation toast and closes the activity.
 */
package app.core;

import kotlinx.coroutines.GlobalScope;

import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.Dispatchers;
import android.content.Context;
import android.view.View;
import android.widget.RadioButton;
import android.widget.Toast;

import com.google.android.material.materialswitch.MaterialSwitch;
import com.google.android.material.textfield.TextInputEditText;
import com.yourname.qaqaccounting.ui.security.InvoiceSettingsActivity;

public final class InvoiceSettingsSaveListener implements View.OnClickListener {

    public final AppSettings settings;
    public final MaterialSwitch switchBalance;
    public final MaterialSwitch switchSignatures;
    public final TextInputEditText inputFooter;
    public final RadioButton radioGraphicHD;
    public final RadioButton radioStandard;
    public final RadioButton radioUltra;
    public final RadioButton radioText;
    public final RadioButton radioAsk;
    /**
     * The only view that onClick checks for null; when it is null, the channel falls back to
     * WHATSAPP.
     */
    public final RadioButton checkSmsMode;
    public final InvoiceSettingsActivity activity;

    public InvoiceSettingsSaveListener(AppSettings settings, MaterialSwitch switchBalance, MaterialSwitch switchSignatures, TextInputEditText inputFooter, RadioButton radioGraphicHD, RadioButton radioStandard, RadioButton radioUltra, RadioButton radioText, RadioButton radioAsk, RadioButton checkSmsMode, InvoiceSettingsActivity activity) {
        this.settings = settings;
        this.switchBalance = switchBalance;
        this.switchSignatures = switchSignatures;
        this.inputFooter = inputFooter;
        this.radioGraphicHD = radioGraphicHD;
        this.radioStandard = radioStandard;
        this.radioUltra = radioUltra;
        this.radioText = radioText;
        this.radioAsk = radioAsk;
        this.checkSmsMode = checkSmsMode;
        this.activity = activity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        int i = InvoiceSettingsActivity.DEFAULT_FLAGS;
        AppSettings settings = this.settings;
        InvoiceSettingsActivity activity = this.activity;
        boolean showBalance = switchBalance.isChecked();
        Context context = settings.appContext;
        // Each preference is written with its own edit and apply, so every key is queued for an
        // asynchronous write on its own.
        AccountingStore.getSettingsPreferences(context).edit().putBoolean("show_invoice_balance", showBalance).apply();
        boolean showSig = switchSignatures.isChecked();
        AccountingStore.getSettingsPreferences(context).edit().putBoolean("show_invoice_signatures", showSig).apply();
        // The trimmed footer is stored under a preference key and also passed to setInvoiceFooter.
        String footer = StringUtils.trim(String.valueOf(inputFooter.getText())).toString();
        AccountingStore.getSettingsPreferences(context).edit().putString("invoice_footer_note", footer).apply();
        AccountingStore.setInvoiceFooter(context, footer);
        // Any selection other than the HD graphic button saves THERMAL.
        MessageFormatter.saveString(context, "default_invoice_mode", radioGraphicHD.isChecked() ? "GRAPHIC_HD" : "THERMAL");
        // Standard wins over Ultra, and HIGH is saved when neither is checked.
        MessageFormatter.saveString(context, "invoice_quality_res", radioStandard.isChecked() ? "STANDARD" : radioUltra.isChecked() ? "ULTRA" : "HIGH");
        String sendFormat = radioText.isChecked() ? "TEXT" : radioAsk.isChecked() ? "ASK" : "IMAGE";
        // The same send format goes under two preference keys and is saved again through
        // MessageFormatter.
        AccountingStore.getSettingsPreferences(context).edit().putString("invoice_send_format", sendFormat).putString("send_media_quality_mode", sendFormat).apply();
        MessageFormatter.saveString(context, "send_media_quality_mode", sendFormat);
        String targetChannel = (checkSmsMode != null && checkSmsMode.isChecked()) ? "SMS" : "WHATSAPP";
        settings.setInstantAlertType(targetChannel);
        // The voucher channel changes only for SMS; choosing WhatsApp leaves its previous value as
        // it was.
        if ("SMS".equals(targetChannel)) {
            settings.setInstantVoucherChannel("SMS");
        }
        // The update runs on the IO dispatcher in GlobalScope, so it is not tied to the activity
        // and keeps running after finish.
        BuildersKt.launch(GlobalScope.INSTANCE, Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> NotificationTypeUpdateTaskKt.notificationTypeUpdateTask(activity, targetChannel, continuation));
        // The toast text names the chosen channel by testing targetChannel again.
        Toast.makeText(activity, "تم حفظ الإعدادات وتطبيق الإرسال الفوري (" + ("SMS".equals(targetChannel) ? "رسائل SMS نصية" : "واتساب") + ") على جميع المستخدمين والحسابات بنجاح ✅", Toast.LENGTH_SHORT).show();
        activity.finish();
    }
}
