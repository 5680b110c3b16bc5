/*
 * Reads and writes app settings in the SharedPreferences returned by
 * AccountingStore.getSettingsPreferences. Each getter falls back to a fixed default when the
 * stored value is null. The exchange-rate getters parse stored strings, and each maps one exact
 * value back to its default. The alert type and the voucher channel are kept in step, because each
 * setter rewrites the other key.
 */
package app.core;

import android.content.Context;
import android.content.SharedPreferences;

public final class AppSettings {
    /**
     * Left null by the no-argument constructor, and then null is handed to getPreferences.
     */
    public Context appContext;

    public AppSettings() {}

    public AppSettings(Context context) {
        appContext = context;
    }

    public String getWaShareFormat() {
        String value = getPreferences().getString("wa_share_format", "DOC_WITH_MSG");
        return value != null ? value : "DOC_WITH_MSG";
    }

    public AppSettings(Context context, int mode) {
        // Only mode 1 stores the application context; any other mode keeps the context exactly as
        // passed.
        if (mode != 1) {
            appContext = context;
            return;
        }
        appContext = context.getApplicationContext();
    }

    public SharedPreferences getPreferences() {
        return AccountingStore.getSettingsPreferences(appContext);
    }

    public double getUsdYerRate() {
        String str = getPreferences().getString("exchange_rate_usd_yer", "530.0");
        double parsed = 530.0d;
        if (str != null) {
            // A null or unparseable string leaves 530.0. For example "abc" gives 530.0 and "600"
            // gives 600.0.
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
        // An exact 2040.0 is replaced by 530.0, so this getter never returns 2040.0.
        if (parsed == 2040.0d) return 530.0d;
        return parsed;
    }

    public double getSarYerRate() {
        String str = getPreferences().getString("exchange_rate_sar_yer", "140.0");
        double parsed = 140.0;
        if (str != null) {
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
        // Same rule as the USD rate: an exact 535.0 is returned as the 140.0 default.
        if (parsed == 535.0) {
            return 140.0;
        }
        return parsed;
    }

    public double getEurYerRate() {
        String str = getPreferences().getString("exchange_rate_eur_yer", "570.0");
        double parsed = 570.0;
        if (str != null) {
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
        // An exact 2200.0 is returned as the 570.0 default.
        if (parsed == 2200.0) {
            return 570.0;
        }
        return parsed;
    }

    public String getBottomStatement() {
        String str = getPreferences().getString("note_bottom_statement", "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.");
        return str != null ? str : "تنبيه هام: يُعتبر كشف الحساب هذا صحيحاً ونهائياً ومصادقاً عليه ما لم يردنا أي اعتراض كتابي خلال عشرة (10) أيام من تاريخ استلامه.";
    }

    public String getWhatsappClientType() {
        String str = getPreferences().getString("whatsapp_client_type", "OFFICIAL");
        return str != null ? str : "OFFICIAL";
    }

    public String getCustomWhatsappPackage() {
        String str = getPreferences().getString("custom_whatsapp_package", "");
        return str != null ? str : "";
    }

    public String getInstantAlertType() {
        String str = getPreferences().getString("instant_alert_type", null);
        if (str != null) return str;
        // With no stored alert type, the value is derived from the channel. SMS gives SMS, and
        // every other channel, including the WHATSAPP_HD default, gives WHATSAPP.
        return "SMS".equals(getInstantVoucherChannel()) ? "SMS" : "WHATSAPP";
    }

    public String getInstantVoucherChannel() {
        String str = getPreferences().getString("instant_voucher_channel", "WHATSAPP_HD");
        return str != null ? str : "WHATSAPP_HD";
    }

    public String getInvoiceSendFormat() {
        String str = getPreferences().getString("invoice_send_format", null);
        if (str != null) return str;
        
        // With no invoice_send_format stored, send_media_quality_mode decides. HD_PDF, TEXT and
        // TEXT_ONLY give TEXT, ASK gives ASK, and anything else gives IMAGE.
        String mode = getPreferences().getString("send_media_quality_mode", "IMAGE");
        if (mode == null) mode = "IMAGE";
        
        switch (mode) {
            case "HD_PDF": return "TEXT";
            case "TEXT":
            case "TEXT_ONLY": return "TEXT";
            case "ASK": return "ASK";
            default: return "IMAGE";
        }
    }

    public void setInstantAlertType(String value) {
        AccountingStore.getSettingsPreferences(appContext).edit().putString("instant_alert_type", value).apply();
        // An SMS alert forces the SMS channel. A non-SMS alert resets the channel to WHATSAPP_HD
        // only if it was SMS, leaving other channels alone. The channel setter then rewrites
        // instant_alert_type itself, so after a reset the alert type ends up as WHATSAPP.
        if ("SMS".equals(value)) {
            setInstantVoucherChannel("SMS");
        } else if ("SMS".equals(getInstantVoucherChannel())) {
            setInstantVoucherChannel("WHATSAPP_HD");
        }
    }

    public void setInstantVoucherChannel(String value) {
        AccountingStore.getSettingsPreferences(appContext).edit().putString("instant_voucher_channel", value).apply();
        // The alert type becomes SMS only for an SMS channel and WHATSAPP for any other value. It
        // is written through MessageFormatter.saveString, not this editor.
        MessageFormatter.saveString(appContext, "instant_alert_type", "SMS".equals(value) ? "SMS" : "WHATSAPP");
    }

    public void setWhatsappClientType(String value) {
        MessageFormatter.saveString(appContext, "whatsapp_client_type", value);
    }
}
