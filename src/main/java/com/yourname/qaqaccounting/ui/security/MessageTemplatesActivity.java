/*
 * Shows the screen for editing the texts and delivery options of outgoing customer messages,
 * loading every stored value into its field or radio button. onCreate creates the shared settings
 * object, fills the edit fields, and checks the radio button that matches each stored choice, with
 * a default button for unknown values. updateWhatsappHint then writes a status line for the chosen
 * WhatsApp client. showAppChooser offers the installed WhatsApp apps in a dialog. Clicks and
 * changes are handled by listener objects that are given this activity and a selector number.
 */
package com.yourname.qaqaccounting.ui.security;

import kotlin.Pair;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.qaq.account.R;

import java.util.ArrayList;
import java.util.LinkedHashMap;

import app.core.ActivityClickListener;
import app.core.AccountingStore;
import app.core.AppSettings;
import app.core.DialogClickListener3;
import app.core.FilterRadioListener;
import app.core.RuntimeChecks;
import app.core.StringUtils;
import app.core.WhatsAppShare;

public final class MessageTemplatesActivity extends AppCompatActivity {
    /**
     * Constant assigned once, to zero, in the static initializer below.
     */
    public static final int DEFAULT_MODE;
    /**
     * Created in onCreate; updateWhatsappHint and onCreate throw through
     * RuntimeChecks.throwNotInitialized when it is still null, so they depend on onCreate having
     * assigned it first.
     */
    public AppSettings settings;

    static {
        DEFAULT_MODE = 0;
    }

    /**
     * Builds two parallel lists, display labels and (package, name) pairs, kept the same length
     * and order so a position in one matches the other. Entry 0 is always the CHOOSER choice, and
     * each installed app follows in the order findInstalledWhatsApps returns them. With no
     * installed apps the dialog still shows the single CHOOSER entry.
     */
    public final void showAppChooser() {
        final LinkedHashMap map = WhatsAppShare.INSTANCE.getWhatsappApps();
        final ArrayList<Pair<String, String>> installedApps = WhatsAppShare.INSTANCE.findInstalledWhatsApps(this);
        final ArrayList<String> labels = new ArrayList<>();
        final ArrayList<Pair> values = new ArrayList<>();

        // 1. أول خيار: سؤال في كل مرة (نافذة الاختيار عند الإرسال)
        labels.add("📱 سؤال في كل مرة (نافذة الاختيار عند الإرسال)");
        // CHOOSER is the same marker that updateWhatsappHint compares the custom package against
        // to show the ask-every-time hint.
        values.add(new Pair("CHOOSER", "سؤال في كل مرة"));

        // 2. إضافة التطبيقات المثبتة بالفعل كعناصر (بإضافة النقطة الخضراء 🟢)
        for (Pair app : installedApps) {
            labels.add("🟢 " + app.getSecond());
            // A fresh pair copies package and name, so values holds the bare name without the
            // green-dot prefix that the label gets.
            values.add(new Pair(app.getFirst(), app.getSecond()));
        }

        final MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("اختر تطبيق الواتساب المفضل 💬");
        // The item handler is given the whole values list and this activity, which is why labels
        // and values must stay index-aligned.
        builder.setItems((CharSequence[]) labels.toArray(new String[0]), new DialogClickListener3(values, 17, this));
        // A null listener leaves the cancel button with only the dialog's default dismiss.
        builder.setNegativeButton("إلغاء", null);
        builder.show();
    }

    /**
     * Chooses the hint text and the caption of the Other radio button from the stored client type.
     * The BUSINESS branch and the default branch probe the package manager for the matching
     * package, while OTHER describes the custom choice. Example: type OTHER with custom package
     * CHOOSER shows the ask-every-time hint and adds the chooser suffix to the caption.
     */
    public final void updateWhatsappHint() {
        final TextView textView = (TextView) findViewById(R.id.tvSelectedWhatsappHint);
        final RadioButton radioButton = (RadioButton) findViewById(R.id.rbWaOther);
        AppSettings appSettings = this.settings;
        if (appSettings == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        final String clientType = appSettings.getWhatsappClientType();
        if (RuntimeChecks.isEqual(clientType, "BUSINESS")) {
            final LinkedHashMap map = WhatsAppShare.INSTANCE.getWhatsappApps();
            final PackageManager packageManager = this.getPackageManager();
            RuntimeChecks.requireNonNullValue(packageManager, "getPackageManager(...)");
            final String hintText = "التطبيق المحدد: واتساب للأعمال (تنبيه: غير مثبت على جهازك ⚠️)";
            // getPackageInfo throws NameNotFoundException when the package is absent, so reaching
            // the next line means it is installed; the catch turns its absence into the warning
            // text.
            try {
                packageManager.getPackageInfo("com.whatsapp.w4b", 0);
                textView.setText("التطبيق المحدد: واتساب للأعمال (Business) مثبت وجاهز ✅");
            } catch (final Exception unused) {
                textView.setText(hintText);
            }
            // Resets the caption to plain Other, dropping any suffix that the OTHER branch set on
            // an earlier call.
            radioButton.setText("أخرى");
        } else if (RuntimeChecks.isEqual(clientType, "OTHER")) {
            final AppSettings appSettings2 = this.settings;
            if (appSettings2 == null) {
                RuntimeChecks.throwNotInitialized("settings");
                throw null;
            }
            final String customWhatsappPackage = appSettings2.getCustomWhatsappPackage();
            final AppSettings appSettings3 = this.settings;
            if (appSettings3 == null) {
                RuntimeChecks.throwNotInitialized("settings");
                throw null;
            }
            // The label is read straight from preferences with an empty default, and the next line
            // turns a stored null into an empty string too.
            String string = appSettings3.getPreferences().getString("custom_whatsapp_label", "");
            if (string == null) string = "";

            // Tested before the label, so CHOOSER wins even when a label is stored.
            if (RuntimeChecks.isEqual(customWhatsappPackage, "CHOOSER")) {
                textView.setText("التطبيق المحدد: سؤال في كل مرة (نافذة الاختيار عند الإرسال) 📱");
                radioButton.setText("أخرى (نافذة الاختيار)");
            } else if (!StringUtils.isBlank(string)) {
                // A non-blank label appears both in the hint and inside the caption; for example,
                // label X gives the caption Other (X).
                textView.setText("التطبيق المحدد: " + string + " ✅");
                radioButton.setText("أخرى (" + string + ")");
            } else {
                // Reached only with type OTHER, a package other than CHOOSER and a blank label.
                // The inner block re-reads the same settings; with the type still OTHER, the
                // CHOOSER and label tests fail again, so the hint ends up as the custom package
                // name, or as the generic Other text when that is blank too.
                final AppSettings appSettings4 = this.settings;
                if (appSettings4 == null) {
                    RuntimeChecks.throwNotInitialized("settings");
                    throw null;
                }
                // The official-app text stays only if the re-read type is neither BUSINESS nor
                // OTHER.
                String str = "واتساب الرسمي (الأخضر)";
                final String clientType2 = appSettings4.getWhatsappClientType();
                if (RuntimeChecks.isEqual(clientType2, "BUSINESS")) {
                    str = "واتساب للأعمال (WhatsApp Business)";
                } else if (RuntimeChecks.isEqual(clientType2, "OTHER")) {
                    final String customPkg = appSettings4.getCustomWhatsappPackage();
                    String label = appSettings4.getPreferences().getString("custom_whatsapp_label", "");
                    if (label == null) label = "";
                    
                    if (RuntimeChecks.isEqual(customPkg, "CHOOSER")) {
                        str = "سؤال في كل مرة (نافذة الاختيار عند الإرسال)";
                    } else if (!StringUtils.isBlank(label)) {
                        str = label;
                    } else if (!StringUtils.isBlank(customPkg)) {
                        str = customPkg;
                    } else {
                        str = "أخرى (تطبيقات واتساب المعدلة / نافذة الاختيار)";
                    }
                }
                textView.setText("التطبيق المحدد: ".concat(str));
                radioButton.setText("أخرى");
            }
        } else {
            // Any type other than BUSINESS or OTHER, including null, lands here and is treated as
            // the official app.
            final LinkedHashMap map2 = WhatsAppShare.INSTANCE.getWhatsappApps();
            final PackageManager packageManager2 = this.getPackageManager();
            RuntimeChecks.requireNonNullValue(packageManager2, "getPackageManager(...)");
            final String hintTextOfficial = "التطبيق المحدد: الأخضر (تنبيه: غير مثبت على جهازك ⚠️)";
            try {
                packageManager2.getPackageInfo("com.whatsapp", 0);
                textView.setText("التطبيق المحدد: واتساب الرسمي (الأخضر) مثبت وجاهز ✅");
            } catch (final Exception unused2) {
                textView.setText(hintTextOfficial);
            }
            radioButton.setText("أخرى");
        }
    }

    /**
     * Each text field gets its stored value, and the same default string stands in both when the
     * key is missing and when a stored null comes back.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_templates);
        // Assigned before any listener is attached and before updateWhatsappHint runs, since both
        // read this field.
        settings = new AppSettings(this);
        findViewById(R.id.btnBack).setOnClickListener(new ActivityClickListener(this, 0));
        
        // Load text templates
        EditText etMsgHeader = (EditText) findViewById(R.id.etMsgHeader);
        String headerText = settings.getPreferences().getString("msg_intro_header", "المحاسب بلاس");
        etMsgHeader.setText(headerText != null ? headerText : "المحاسب بلاس");

        EditText etMsgClosing = (EditText) findViewById(R.id.etMsgClosing);
        String closingFooter = settings.getPreferences().getString("msg_closing_footer", "");
        etMsgClosing.setText(closingFooter != null ? closingFooter : "");

        EditText etMsgPayment = (EditText) findViewById(R.id.etMsgPayment);
        String paymentFooter = settings.getPreferences().getString("msg_payment_footer", "الرجاء سرعة سداد ماعليكم مع كامل الشكر والاحترام");
        etMsgPayment.setText(paymentFooter != null ? paymentFooter : "الرجاء سرعة سداد ماعليكم مع كامل الشكر والاحترام");

        EditText etMsgDebit = (EditText) findViewById(R.id.etMsgDebit);
        // Debit and credit labels and the SMS target are read through
        // AccountingStore.getSettingsPreferences with settings.appContext, not through
        // settings.getPreferences().
        String debitLabel = AccountingStore.getSettingsPreferences(settings.appContext).getString("msg_debit_label", "عليكم");
        etMsgDebit.setText(debitLabel != null ? debitLabel : "عليكم");

        EditText etMsgCredit = (EditText) findViewById(R.id.etMsgCredit);
        String creditLabel = AccountingStore.getSettingsPreferences(settings.appContext).getString("msg_credit_label", "لكم");
        etMsgCredit.setText(creditLabel != null ? creditLabel : "لكم");

        // Setup Instant Alert Type (WhatsApp vs SMS)
        if (RuntimeChecks.isEqual(settings.getInstantAlertType(), "SMS")) {
            ((RadioButton) findViewById(R.id.rbInstantTypeSms)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbInstantTypeWhatsApp)).setChecked(true);
        }

        // Setup SMS Target (direct phone vs other apps)
        String smsTarget = AccountingStore.getSettingsPreferences(settings.appContext).getString("sms_send_target", "DIRECT_PHONE");
        // Only the exact value OTHER_SHARE selects the other-apps button; any other value,
        // including null, selects direct phone.
        if (RuntimeChecks.isEqual(smsTarget != null ? smsTarget : "DIRECT_PHONE", "OTHER_SHARE")) {
            ((RadioButton) findViewById(R.id.rbSmsOther)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbSmsPhone)).setChecked(true);
        }

        // Dynamic WhatsApp Client Radio Group Setup
        final RadioGroup rgWhatsappTarget = (RadioGroup) findViewById(R.id.rgWhatsappTarget);
        final AppSettings appSettingsRad = this.settings;
        if (appSettingsRad == null) {
            RuntimeChecks.throwNotInitialized("settings");
            throw null;
        }
        final String clientTypeRad = appSettingsRad.getWhatsappClientType();
        // Mirrors the three branches of updateWhatsappHint: BUSINESS, OTHER, and everything else
        // as official.
        if (RuntimeChecks.isEqual(clientTypeRad, "BUSINESS")) {
            ((RadioButton) findViewById(R.id.rbWaBusiness)).setChecked(true);
        } else if (RuntimeChecks.isEqual(clientTypeRad, "OTHER")) {
            ((RadioButton) findViewById(R.id.rbWaOther)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbWaOfficial)).setChecked(true);
        }

        // Runs after the initial check and before the change listener is attached, so checking the
        // button above never fires that listener, and the hint is set once here instead.
        updateWhatsappHint();

        rgWhatsappTarget.setOnCheckedChangeListener(new FilterRadioListener(this, 5));

        // Select Other WhatsApp App Button
        findViewById(R.id.btnSelectOtherWhatsapp).setOnClickListener(new ActivityClickListener(this, 3));

        // Setup SMS Format Prefix Mode
        final String prefixMode = settings.getPreferences().getString("sms_prefix_mode", "EMPTY");
        // ZERO and COUNTRY_MATCH get their own buttons; null or any other value falls back to the
        // EMPTY button.
        if (RuntimeChecks.isEqual(prefixMode != null ? prefixMode : "EMPTY", "ZERO")) {
            ((RadioButton) findViewById(R.id.rbPrefixZero)).setChecked(true);
        } else if (RuntimeChecks.isEqual(prefixMode != null ? prefixMode : "EMPTY", "COUNTRY_MATCH")) {
            ((RadioButton) findViewById(R.id.rbPrefixMatchCountry)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbPrefixEmpty)).setChecked(true);
        }

        // Setup WhatsApp Share Format (Text vs Doc with Msg vs Doc only)
        final String shareFormat = settings.getWaShareFormat();
        // Unknown or null formats fall through to the document-with-message button.
        if (RuntimeChecks.isEqual(shareFormat, "DOC_ONLY")) {
            ((RadioButton) findViewById(R.id.rbWaDocOnly)).setChecked(true);
        } else if (RuntimeChecks.isEqual(shareFormat, "TEXT")) {
            ((RadioButton) findViewById(R.id.rbWaTextOnly)).setChecked(true);
        } else {
            ((RadioButton) findViewById(R.id.rbWaDocWithMsg)).setChecked(true);
        }

        MaterialButton btnManage = findViewById(R.id.btnManageTemplates);
        // The null check covers a layout without this id, since findViewById then returns null.
        if (btnManage != null) btnManage.setOnClickListener(new ActivityClickListener(this, 1));
        
        ((MaterialButton) findViewById(R.id.btnSaveMsgSettings)).setOnClickListener(new ActivityClickListener(this, 2));

    }
}
