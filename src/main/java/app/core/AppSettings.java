package app.core;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.google.android.datatransport.runtime.TransportRuntime_Factory;
import com.google.android.datatransport.runtime.backends.CreationContextFactory_Factory;
import com.google.android.datatransport.runtime.backends.MetadataBackendRegistry_Factory;
import com.google.android.datatransport.runtime.scheduling.DefaultScheduler_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader_Factory;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.WorkInitializer_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SQLiteEventStore_Factory;
import com.google.android.datatransport.runtime.scheduling.persistence.SchemaManager_Factory;

/**
 * Settings accessor bound to one Context; every getter reads the preferences that AccountingStore
 * returns for that context.
 */
public final class AppSettings {
    public Context appContext;
    public static AppSettings instance;

    public AppSettings() {}

    public AppSettings(Context context) {
        appContext = context;
    }

    /**
     * Lazily creates the single instance under the class lock. Both the stored context and
     * AppContextHolder get the application context, so the singleton does not hold the caller's
     * Activity.
     */
    public static AppSettings getInstance(Context context) {
        ContextChecks.checkContext(context);
        synchronized (AppSettings.class) {
            if (instance == null) {
                synchronized (AppContextHolder.class) {
                    // AppContextHolder is filled only when empty; an existing value is kept.
                    if (AppContextHolder.applicationContext == null) {
                        AppContextHolder.applicationContext = context.getApplicationContext();
                    }
                }
                AppSettings settings = new AppSettings();
                settings.appContext = context.getApplicationContext();
                instance = settings;
            }
        }
        return instance;
    }

    /**
     * For Play Store or Play services, isPlayStore stays true only if the package is a system or
     * updated system app. Other packages keep the flag as passed. A null PackageInfo or null
     * signatures gives false.
     */
    public static final boolean isValidSignature(PackageInfo packageInfo, boolean isPlayStore) {
        PackageInfo verifiedInfo = packageInfo;
        
        if (isPlayStore && packageInfo != null) {
            if ("com.android.vending".equals(packageInfo.packageName) ||
                "com.google.android.gms".equals(packageInfo.packageName)) {
                ApplicationInfo appInfo = packageInfo.applicationInfo;
                if (appInfo != null) {
                    int systemMask = ApplicationInfo.FLAG_UPDATED_SYSTEM_APP | ApplicationInfo.FLAG_SYSTEM;
                    if ((appInfo.flags & systemMask) != 0) {
                        isPlayStore = true;
                    } else {
                        isPlayStore = false;
                    }
                } else {
                    isPlayStore = false;
                }
            }
        }

        if (verifiedInfo == null || verifiedInfo.signatures == null) {
            return false;
        }

        // With isPlayStore every entry of SIGNATURES is accepted; otherwise only the first one.
        CertificateData localCert = isPlayStore ? 
            matchSignature(verifiedInfo, SignatureConstants.SIGNATURES) :
            matchSignature(verifiedInfo, SignatureConstants.SIGNATURES[0]);

        return localCert != null;
    }

    /**
     * Requires exactly one signer; zero or several signatures return null. Returns the first entry
     * that equals the digest of that signer.
     */
    public static final CertificateData matchSignature(PackageInfo packageInfo, CertificateData... dataArray) {
        Signature[] sigs = packageInfo.signatures;
        if (sigs == null || sigs.length != 1) return null;
        
        final byte[] sigRaw = packageInfo.signatures[0].toByteArray();
        final SignatureDigest digest = new SignatureDigest(sigRaw);
        
        for (int length = dataArray.length, i = 0; i < length; ++i) {
            if (dataArray[i].equals(digest)) {
                return dataArray[i];
            }
        }
        return null;
    }

    public String getWaShareFormat() {
        String value = getPreferences().getString("wa_share_format", "DOC_WITH_MSG");
        return value != null ? value : "DOC_WITH_MSG";
    }

    /**
     * Needs appContext set and throws IllegalStateException otherwise. Each factory below reads
     * fields assigned above it, so the assignments must keep this order.
     */
    public TransportComponent buildTransportComponent() {
        if (appContext == null) {
            throw new IllegalStateException(Context.class.getCanonicalName() + " must be set");
        }
        
        TransportComponent comp = new TransportComponent();
        comp.executor = DoubleCheck.provider(ExecutorModule.BACKGROUND_EXECUTOR);
        
        ContextModule cm = new ContextModule(appContext);
        comp.contextModule = cm;
        
        // Base Dependencies
        ClockFactory wallClock = CurrentTimeModule.INSTANCE;
        ClockFactory monotonicClock = UptimeClockModule.INSTANCE;
        
        CreationContextFactory_Factory creationCtxFactory = CreationContextFactory_Factory.create(cm, wallClock, monotonicClock);
        comp.backendRegistry = DoubleCheck.provider(MetadataBackendRegistry_Factory.create(comp.contextModule, creationCtxFactory));
        comp.schemaManager = SchemaManager_Factory.create(comp.contextModule, DatabaseNameModule.DATABASE_NAME, DefaultConfigHolder.DEFAULT_CONFIG);
        
        ContextModule ctxModule = comp.contextModule;
        Provider2 contextProvider = DoubleCheck.provider(new ProviderFactory(ctxModule, 1));
        comp.eventStore = DoubleCheck.provider(SQLiteEventStore_Factory.create(wallClock, monotonicClock, EventStoreConfigModule.CONFIG, comp.schemaManager, contextProvider));
        
        ProviderFactory clockProvider = new ProviderFactory(wallClock, 0);
        ComponentProvider compProvider = new ComponentProvider(comp.contextModule, comp.eventStore, clockProvider);
        comp.componentProvider = compProvider;
        
        // comp.eventStore fills more than one parameter here, and also in the uploader and the
        // initializer.
        comp.scheduler = DefaultScheduler_Factory.create(
            comp.executor, 
            comp.backendRegistry, 
            comp.componentProvider, 
            comp.eventStore, 
            comp.eventStore
        );
        
        comp.uploader = Uploader_Factory.create(
            comp.contextModule,
            comp.backendRegistry,
            comp.eventStore,
            comp.componentProvider,
            comp.executor,
            comp.eventStore,
            wallClock,
            monotonicClock,
            comp.eventStore
        );
        
        WorkInitializer_Factory initializer = WorkInitializer_Factory.create(
            comp.executor,
            comp.eventStore,
            comp.componentProvider,
            comp.eventStore
        );
        
        comp.transportRuntime = DoubleCheck.provider(TransportRuntime_Factory.create(
            wallClock,
            monotonicClock,
            comp.scheduler,
            comp.uploader,
            initializer
        ));
        
        return comp;
    }

    /**
     * Mode 1 stores the application context; any other mode keeps the context exactly as given.
     */
    public AppSettings(Context context, int mode) {
        if (mode != 1) {
            appContext = context;
            return;
        }
        appContext = context.getApplicationContext();
    }

    public SharedPreferences getPreferences() {
        return AccountingStore.getSettingsPreferences(appContext);
    }

    /**
     * A missing or unparsable value falls back to 530.0. A stored value of exactly 2040.0 is also
     * reported as 530.0. Any other number, including zero or negative, is returned unchanged.
     */
    public double getUsdYerRate() {
        String str = getPreferences().getString("exchange_rate_usd_yer", "530.0");
        double parsed = 530.0d;
        if (str != null) {
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
        if (parsed == 2040.0d) return 530.0d;
        return parsed;
    }

    /**
     * Same rules as getUsdYerRate with a default of 140.0; exactly 535.0 maps to 140.0.
     */
    public double getSarYerRate() {
        String str = getPreferences().getString("exchange_rate_sar_yer", "140.0");
        double parsed = 140.0;
        if (str != null) {
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
        if (parsed == 535.0) {
            return 140.0;
        }
        return parsed;
    }

    /**
     * Same rules with a default of 570.0; exactly 2200.0 maps to 570.0.
     */
    public double getEurYerRate() {
        String str = getPreferences().getString("exchange_rate_eur_yer", "570.0");
        double parsed = 570.0;
        if (str != null) {
            Double d = StringNumberParser.toDoubleOrNull(str);
            if (d != null) parsed = d;
        }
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

    /**
     * When no alert type is stored, it follows the voucher channel: SMS gives SMS, anything else
     * gives WHATSAPP.
     */
    public String getInstantAlertType() {
        String str = getPreferences().getString("instant_alert_type", null);
        if (str != null) return str;
        return "SMS".equals(getInstantVoucherChannel()) ? "SMS" : "WHATSAPP";
    }

    public String getInstantVoucherChannel() {
        String str = getPreferences().getString("instant_voucher_channel", "WHATSAPP_HD");
        return str != null ? str : "WHATSAPP_HD";
    }

    /**
     * An explicit invoice_send_format wins. Otherwise it is derived from send_media_quality_mode:
     * HD_PDF, TEXT and TEXT_ONLY give TEXT, ASK gives ASK, and any other or missing value gives
     * IMAGE.
     */
    public String getInvoiceSendFormat() {
        String str = getPreferences().getString("invoice_send_format", null);
        if (str != null) return str;
        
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

    /**
     * Keeps the channel and alert type consistent. Choosing SMS forces the channel to SMS. Leaving
     * SMS moves an SMS channel to WHATSAPP_HD, while other channels stay.
     */
    public void setInstantAlertType(String value) {
        AccountingStore.getSettingsPreferences(appContext).edit().putString("instant_alert_type", value).apply();
        if ("SMS".equals(value)) {
            setInstantVoucherChannel("SMS");
        } else if ("SMS".equals(getInstantVoucherChannel())) {
            setInstantVoucherChannel("WHATSAPP_HD");
        }
    }

    /**
     * Also writes instant_alert_type through MessageFormatter, so the alert type follows any
     * channel change.
     */
    public void setInstantVoucherChannel(String value) {
        AccountingStore.getSettingsPreferences(appContext).edit().putString("instant_voucher_channel", value).apply();
        MessageFormatter.setConfigValue(appContext, "instant_alert_type", "SMS".equals(value) ? "SMS" : "WHATSAPP");
    }

    /**
     * Written through MessageFormatter, not with the editor of getPreferences().
     */
    public void setWhatsappClientType(String value) {
        MessageFormatter.setConfigValue(appContext, "whatsapp_client_type", value);
    }
}
