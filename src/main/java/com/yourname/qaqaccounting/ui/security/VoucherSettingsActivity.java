/*
 * Builds a settings screen that shows stored voucher and statement options and lets the user
 * change them. onCreate loads the layout, creates an AppSettings, then copies stored values into
 * text fields, two signature switches, a radio group and a series of reusable switch rows. Most
 * text values are read by key from AccountingStore.getSettingsPreferences for settings.appContext,
 * with an inline default used when the key is absent; the instant-notification flags, the channel
 * and the bottom-statement note come through AppSettings methods instead. Switch rows go through
 * bindSwitchRow, which pairs each stored flag with a SettingChangeListener carrying a distinct
 * integer. The back and save buttons each get a VoucherSettingsClickListener built with this
 * activity and a different integer.
 */
package com.yourname.qaqaccounting.ui.security;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.materialswitch.MaterialSwitch;
import com.qaq.account.R;

import java.util.Objects;

import app.core.AppSettings;
import app.core.CheckedChangeListener2;
import app.core.AccountingStore;
import app.core.SettingChangeListener;
import app.core.VoucherSettingsClickListener;

/**
 * An activity with one state field and one helper; all setup happens in onCreate, which calls
 * bindSwitchRow once per switch row after filling the text fields.
 */
public final class VoucherSettingsActivity extends AppCompatActivity {
    public static final int ZERO = 0;
    /**
     * Created in onCreate and read again before each step that follows; every preference lookup in
     * onCreate reaches storage through this object, either via its appContext or via its own
     * getters. It is public, so code outside the activity can see it.
     */
    public AppSettings settings;

    // Fills a reusable settings row: sets its title, switch state and change listener.
    public final void bindSwitchRow(int rowId, String title, boolean checked, SettingChangeListener listener) {
        // The row is found in the activity layout first, and its title and switch are then looked
        // up inside that row. Searching within the row rather than the whole activity is what lets
        // several rows reuse the same child ids; a rowId missing from the layout makes row null
        // and the next call fails.
        View row = findViewById(rowId);
        TextView tvSettingTitle = row.findViewById(R.id.tvSettingTitle);
        tvSettingTitle.setText(title);
        MaterialSwitch switchSetting = row.findViewById(R.id.switchSetting);
        // Rows share this switch id, so its state is taken from preferences rather than restored.
        switchSetting.setSaveEnabled(false);
        // The stored state is applied before the listener is attached, so setting it does not
        // report a change back through the listener; swapping these two lines could fire the
        // listener for any row whose stored value differs from the switch's initial state.
        switchSetting.setChecked(checked);
        // setOnCheckedChangeListener replaces any earlier listener, so binding the same row twice
        // still leaves one listener; the wrapper receives the integer 3 together with the
        // SettingChangeListener passed in.
        switchSetting.setOnCheckedChangeListener(new CheckedChangeListener2(3, listener));
    }

    /**
     * Runs on each creation and does all setup in one pass: layout, settings object, back button,
     * label and signature fields, notes, instant-channel section, switch rows, and finally the
     * save button.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run before setContentView and the view lookups so the activity is
        // initialised first.
        super.onCreate(savedInstanceState);
        // Every findViewById below relies on this layout holding the ids used; a missing id yields
        // null, and the cast or setText call on it then fails.
        setContentView(R.layout.activity_voucher_settings);
        // Built with this activity as context on each creation; the appContext it exposes is what
        // every AccountingStore lookup below receives.
        this.settings = new AppSettings(this);
        // The back button's listener is built with this activity and 0; the save button at the end
        // of onCreate gets the same class with 1.
        findViewById(R.id.btnBack).setOnClickListener(new VoucherSettingsClickListener(this, 0));
        EditText editText = (EditText) findViewById(R.id.etOpReceipt);
        AppSettings appSettings = this.settings;
        // Each field below repeats one pattern: find the view, copy this.settings into a fresh
        // local, and continue only if it is non-null. The checks nest, so a null at any level
        // skips everything after it and lands on the matching throw at the bottom.
        if (appSettings != null) {
            // getString returns the inline default while the key is absent, and the null check on
            // the next line still keeps setText from receiving null by falling back to the same
            // literal. Example: with nothing stored under op_receipt_label, both paths give the
            // default, so the field is never left without text.
            String opReceiptLabel = AccountingStore.getSettingsPreferences(appSettings.appContext).getString("op_receipt_label", "\u0644\u0647");
            editText.setText(opReceiptLabel != null ? opReceiptLabel : "\u0644\u0647");
            EditText editText2 = (EditText) findViewById(R.id.etOpPayment);
            AppSettings appSettings2 = this.settings;
            if (appSettings2 != null) {
                // The payment label has its own key and its own default, so the receipt and
                // payment labels can be changed independently.
                String opPaymentLabel = AccountingStore.getSettingsPreferences(appSettings2.appContext).getString("op_payment_label", "\u0639\u0644\u064a\u0647");
                editText2.setText(opPaymentLabel != null ? opPaymentLabel : "\u0639\u0644\u064a\u0647");
                EditText editText3 = (EditText) findViewById(R.id.etReceiptLine1);
                AppSettings appSettings3 = this.settings;
                if (appSettings3 != null) {
                    // receipt_line1 and payment_line1 share the same default literal, but they are
                    // stored under separate keys, so changing one leaves the other as it was.
                    String receiptLine1 = AccountingStore.getSettingsPreferences(appSettings3.appContext).getString("receipt_line1", "\u0627\u0644\u0623\u062e");
                    editText3.setText(receiptLine1 != null ? receiptLine1 : "\u0627\u0644\u0623\u062e");
                    EditText editText4 = (EditText) findViewById(R.id.etReceiptLine2);
                    AppSettings appSettings4 = this.settings;
                    if (appSettings4 != null) {
                        // Unlike the first lines, the second receipt line and second payment line
                        // use different default literals.
                        String receiptLine2 = AccountingStore.getSettingsPreferences(appSettings4.appContext).getString("receipt_line2", "\u0644\u0643\u0645 \u0645\u0628\u0644\u063a");
                        editText4.setText(receiptLine2 != null ? receiptLine2 : "\u0644\u0643\u0645 \u0645\u0628\u0644\u063a");
                        EditText editText5 = (EditText) findViewById(R.id.etPaymentLine1);
                        AppSettings appSettings5 = this.settings;
                        if (appSettings5 != null) {
                            String paymentLine1 = AccountingStore.getSettingsPreferences(appSettings5.appContext).getString("payment_line1", "\u0627\u0644\u0623\u062e");
                            editText5.setText(paymentLine1 != null ? paymentLine1 : "\u0627\u0644\u0623\u062e");
                            EditText editText6 = (EditText) findViewById(R.id.etPaymentLine2);
                            AppSettings appSettings6 = this.settings;
                            if (appSettings6 != null) {
                                String paymentLine2 = AccountingStore.getSettingsPreferences(appSettings6.appContext).getString("payment_line2", "\u0639\u0644\u064a\u0643\u0645 \u0645\u0628\u0644\u063a");
                                editText6.setText(paymentLine2 != null ? paymentLine2 : "\u0639\u0644\u064a\u0643\u0645 \u0645\u0628\u0644\u063a");
                                EditText editText7 = (EditText) findViewById(R.id.etEntryDebit);
                                AppSettings appSettings7 = this.settings;
                                if (appSettings7 != null) {
                                    // The debit and credit entry labels use their own keys and
                                    // defaults, separate from the receipt and payment labels
                                    // above.
                                    String entryDebitLabel = AccountingStore.getSettingsPreferences(appSettings7.appContext).getString("entry_debit_label", "\u062a\u062d\u0648\u064a\u0644 \u0627\u0644\u0649 \u062d\u0633\u0627\u0628");
                                    editText7.setText(entryDebitLabel != null ? entryDebitLabel : "\u062a\u062d\u0648\u064a\u0644 \u0627\u0644\u0649 \u062d\u0633\u0627\u0628");
                                    EditText editText8 = (EditText) findViewById(R.id.etEntryCredit);
                                    AppSettings appSettings8 = this.settings;
                                    if (appSettings8 != null) {
                                        String entryCreditLabel = AccountingStore.getSettingsPreferences(appSettings8.appContext).getString("entry_credit_label", "\u062a\u062d\u0648\u064a\u0644 \u0645\u0646 \u062d\u0633\u0627\u0628");
                                        editText8.setText(entryCreditLabel != null ? entryCreditLabel : "\u062a\u062d\u0648\u064a\u0644 \u0645\u0646 \u062d\u0633\u0627\u0628");
                                        // This switch is set directly from
                                        // enable_voucher_signatures with no listener attached
                                        // here, unlike the rows bound through bindSwitchRow later;
                                        // nothing in this method writes its state or the signature
                                        // names after it back to storage.
                                        MaterialSwitch checkableSwitch = (MaterialSwitch) findViewById(R.id.switchVoucherSignatures);
                                        AppSettings appSettings9 = this.settings;
                                        if (appSettings9 != null) {
                                            // getBoolean gives false while the key is absent, so
                                            // the switch starts off until a value is stored.
                                            checkableSwitch.setChecked(AccountingStore.getSettingsPreferences(appSettings9.appContext).getBoolean("enable_voucher_signatures", false));
                                            EditText editText9 = (EditText) findViewById(R.id.etVSign1);
                                            AppSettings appSettings10 = this.settings;
                                            if (appSettings10 != null) {
                                                // The four voucher signature names come from v_sign1
                                                // to v_sign4, each with its own default literal.
                                                String voucherSign1 = AccountingStore.getSettingsPreferences(appSettings10.appContext).getString("v_sign1", "\u0627\u0644\u0645\u0633\u062a\u0644\u0645");
                                                editText9.setText(voucherSign1 != null ? voucherSign1 : "\u0627\u0644\u0645\u0633\u062a\u0644\u0645");
                                                EditText editText10 = (EditText) findViewById(R.id.etVSign2);
                                                AppSettings appSettings11 = this.settings;
                                                if (appSettings11 != null) {
                                                    String voucherSign2 = AccountingStore.getSettingsPreferences(appSettings11.appContext).getString("v_sign2", "\u0645\u062f\u064a\u0631 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a");
                                                    editText10.setText(voucherSign2 != null ? voucherSign2 : "\u0645\u062f\u064a\u0631 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a");
                                                    EditText editText11 = (EditText) findViewById(R.id.etVSign3);
                                                    AppSettings appSettings12 = this.settings;
                                                    if (appSettings12 != null) {
                                                        String voucherSign3 = AccountingStore.getSettingsPreferences(appSettings12.appContext).getString("v_sign3", "\u0627\u0644\u0635\u0646\u062f\u0648\u0642");
                                                        editText11.setText(voucherSign3 != null ? voucherSign3 : "\u0627\u0644\u0635\u0646\u062f\u0648\u0642");
                                                        EditText editText12 = (EditText) findViewById(R.id.etVSign4);
                                                        AppSettings appSettings13 = this.settings;
                                                        if (appSettings13 != null) {
                                                            String voucherSign4 = AccountingStore.getSettingsPreferences(appSettings13.appContext).getString("v_sign4", "\u0627\u0644\u0645\u062f\u064a\u0631 \u0627\u0644\u0639\u0627\u0645");
                                                            editText12.setText(voucherSign4 != null ? voucherSign4 : "\u0627\u0644\u0645\u062f\u064a\u0631 \u0627\u0644\u0639\u0627\u0645");
                                                            // The statement block mirrors the voucher block: one
                                                            // switch from enable_stmt_signatures, also
                                                            // defaulting to false, then four names from s_sign1
                                                            // to s_sign4.
                                                            MaterialSwitch checkableSwitch2 = (MaterialSwitch) findViewById(R.id.switchStatementSignatures);
                                                            AppSettings appSettings14 = this.settings;
                                                            if (appSettings14 != null) {
                                                                // This switch reads a different key from the voucher
                                                                // signature switch, so the two states are
                                                                // independent.
                                                                checkableSwitch2.setChecked(AccountingStore.getSettingsPreferences(appSettings14.appContext).getBoolean("enable_stmt_signatures", false));
                                                                EditText editText13 = (EditText) findViewById(R.id.etSSign1);
                                                                AppSettings appSettings15 = this.settings;
                                                                if (appSettings15 != null) {
                                                                    // s_sign1 shares its default literal with v_sign2,
                                                                    // and s_sign4 shares its default with v_sign4, but
                                                                    // the keys differ, so statement and voucher
                                                                    // signatures are stored apart.
                                                                    String statementSign1 = AccountingStore.getSettingsPreferences(appSettings15.appContext).getString("s_sign1", "\u0645\u062f\u064a\u0631 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a");
                                                                    editText13.setText(statementSign1 != null ? statementSign1 : "\u0645\u062f\u064a\u0631 \u0627\u0644\u062d\u0633\u0627\u0628\u0627\u062a");
                                                                    EditText editText14 = (EditText) findViewById(R.id.etSSign2);
                                                                    AppSettings appSettings16 = this.settings;
                                                                    if (appSettings16 != null) {
                                                                        String statementSign2 = AccountingStore.getSettingsPreferences(appSettings16.appContext).getString("s_sign2", "");
                                                                        editText14.setText(statementSign2 != null ? statementSign2 : "");
                                                                        EditText editText15 = (EditText) findViewById(R.id.etSSign3);
                                                                        AppSettings appSettings17 = this.settings;
                                                                        if (appSettings17 != null) {
                                                                            String statementSign3 = AccountingStore.getSettingsPreferences(appSettings17.appContext).getString("s_sign3", "");
                                                                            editText15.setText(statementSign3 != null ? statementSign3 : "");
                                                                            EditText editText16 = (EditText) findViewById(R.id.etSSign4);
                                                                            AppSettings appSettings18 = this.settings;
                                                                            if (appSettings18 != null) {
                                                                                String statementSign4 = AccountingStore.getSettingsPreferences(appSettings18.appContext).getString("s_sign4", "\u0627\u0644\u0645\u062f\u064a\u0631 \u0627\u0644\u0639\u0627\u0645");
                                                                                editText16.setText(statementSign4 != null ? statementSign4 : "\u0627\u0644\u0645\u062f\u064a\u0631 \u0627\u0644\u0639\u0627\u0645");
                                                                                EditText editText17 = (EditText) findViewById(R.id.etNoteBottomVoucher);
                                                                                AppSettings appSettings19 = this.settings;
                                                                                if (appSettings19 != null) {
                                                                                    // The bottom notes for vouchers, transfers and
                                                                                    // alerts follow the same key-with-default read as
                                                                                    // the labels above.
                                                                                    String noteBottomVoucher = AccountingStore.getSettingsPreferences(appSettings19.appContext).getString("note_bottom_voucher", "");
                                                                                    editText17.setText(noteBottomVoucher != null ? noteBottomVoucher : "");
                                                                                    EditText editText18 = (EditText) findViewById(R.id.etNoteBottomTransfer);
                                                                                    AppSettings appSettings20 = this.settings;
                                                                                    if (appSettings20 != null) {
                                                                                        String noteBottomTransfer = AccountingStore.getSettingsPreferences(appSettings20.appContext).getString("note_bottom_transfer", "");
                                                                                        editText18.setText(noteBottomTransfer != null ? noteBottomTransfer : "");
                                                                                        EditText editText19 = (EditText) findViewById(R.id.etNoteBottomAlerts);
                                                                                        AppSettings appSettings21 = this.settings;
                                                                                        if (appSettings21 != null) {
                                                                                            String noteBottomAlerts = AccountingStore.getSettingsPreferences(appSettings21.appContext).getString("note_bottom_alerts", "");
                                                                                            editText19.setText(noteBottomAlerts != null ? noteBottomAlerts : "");
                                                                                            ((EditText) findViewById(R.id.etNoteBottomStatement)).setText(this.settings.getBottomStatement());
                                                                                            // The bottom-statement note just before this line is
                                                                                            // the only text field taken from an AppSettings
                                                                                            // getter instead of a key read. Its value goes to
                                                                                            // setText without a fallback, and this.settings is
                                                                                            // used there without its own check, relying on the
                                                                                            // enclosing one.
                                                                                            EditText editText20 = (EditText) findViewById(R.id.etNoteBalanceConfirmation);
                                                                                            AppSettings appSettings22 = this.settings;
                                                                                            if (appSettings22 != null) {
                                                                                                // The balance-confirmation default is a long literal
                                                                                                // repeated verbatim in the fallback on the next
                                                                                                // line; both copies must match for the absent-key
                                                                                                // and null cases to show the same text.
                                                                                                String noteBalanceConfirmation = AccountingStore.getSettingsPreferences(appSettings22.appContext).getString("note_balance_confirmation", "\u0646\u0631\u062c\u0648 \u0627\u0644\u062a\u0643\u0631\u0645 \u0628\u0645\u0631\u0627\u062c\u0639\u0629 \u0643\u0634\u0641 \u0627\u0644\u062d\u0633\u0627\u0628 \u0648\u0645\u0635\u0627\u062f\u0642\u0629 \u0627\u0644\u0631\u0635\u064a\u062f\u060c \u0648\u0641\u064a \u062d\u0627\u0644 \u0639\u062f\u0645 \u0627\u0644\u0627\u0639\u062a\u0631\u0627\u0636 \u062e\u0644\u0627\u0644 \u0639\u0634\u0631\u0629 (10) \u0623\u064a\u0627\u0645 \u064a\u064f\u0639\u062a\u0628\u0631 \u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0645\u0648\u0636\u062d \u0635\u062d\u064a\u062d\u0627\u064b \u0648\u0646\u0647\u0627\u0626\u064a\u0627\u064b.");
                                                                                                editText20.setText(noteBalanceConfirmation != null ? noteBalanceConfirmation : "\u0646\u0631\u062c\u0648 \u0627\u0644\u062a\u0643\u0631\u0645 \u0628\u0645\u0631\u0627\u062c\u0639\u0629 \u0643\u0634\u0641 \u0627\u0644\u062d\u0633\u0627\u0628 \u0648\u0645\u0635\u0627\u062f\u0642\u0629 \u0627\u0644\u0631\u0635\u064a\u062f\u060c \u0648\u0641\u064a \u062d\u0627\u0644 \u0639\u062f\u0645 \u0627\u0644\u0627\u0639\u062a\u0631\u0627\u0636 \u062e\u0644\u0627\u0644 \u0639\u0634\u0631\u0629 (10) \u0623\u064a\u0627\u0645 \u064a\u064f\u0639\u062a\u0628\u0631 \u0627\u0644\u0631\u0635\u064a\u062f \u0627\u0644\u0645\u0648\u0636\u062d \u0635\u062d\u064a\u062d\u0627\u064b \u0648\u0646\u0647\u0627\u0626\u064a\u0627\u064b.");
                                                                                                View layoutInstantVoucherFormat = findViewById(R.id.layoutInstantVoucherFormat);
                                                                                                AppSettings appSettings23 = this.settings;
                                                                                                if (appSettings23 != null) {
                                                                                                    // 0 and 8 are View.VISIBLE and View.GONE, so the
                                                                                                    // channel-format section is shown when
                                                                                                    // enable_instant_voucher_notification is true and
                                                                                                    // removed from layout when false. This read goes
                                                                                                    // through settings.getPreferences() rather than
                                                                                                    // AccountingStore, and its default true matches the
                                                                                                    // default of the instant-notification switch row
                                                                                                    // below, so section and switch agree before the key
                                                                                                    // is ever stored.
                                                                                                    layoutInstantVoucherFormat.setVisibility(appSettings23.getPreferences().getBoolean("enable_instant_voucher_notification", true) ? 0 : 8);
                                                                                                    AppSettings appSettings24 = this.settings;
                                                                                                    if (appSettings24 != null) {
                                                                                                        String instantVoucherChannel = appSettings24.getInstantVoucherChannel();
                                                                                                        // Objects.equals accepts a null channel without
                                                                                                        // throwing. "SMS" checks the SMS button and
                                                                                                        // "WHATSAPP_TEXT" checks the text button, while null
                                                                                                        // or any other string falls through to the WhatsApp
                                                                                                        // HD button, so exactly one button in the group is
                                                                                                        // checked.
                                                                                                        if (Objects.equals(instantVoucherChannel, "SMS")) {
                                                                                                            ((RadioButton) findViewById(R.id.rbInstantChannelSms)).setChecked(true);
                                                                                                        } else if (Objects.equals(instantVoucherChannel, "WHATSAPP_TEXT")) {
                                                                                                            ((RadioButton) findViewById(R.id.rbInstantChannelWhatsAppText)).setChecked(true);
                                                                                                        } else {
                                                                                                            ((RadioButton) findViewById(R.id.rbInstantChannelWhatsAppHd)).setChecked(true);
                                                                                                        }
                                                                                                        AppSettings appSettings25 = this.settings;
                                                                                                        if (appSettings25 != null) {
                                                                                                            // Each switch row pairs a stored flag with a
                                                                                                            // SettingChangeListener built from this activity and
                                                                                                            // an integer; across the ten rows the integers cover
                                                                                                            // 0 to 9 once each. This first row and the next read
                                                                                                            // their flags through settings.getPreferences(), and
                                                                                                            // both default to true.
                                                                                                            bindSwitchRow(R.id.rowInstantVoucherNotification, "تفعيل الإرسال الفوري للسندات (واتساب / رسائل قصيرة SMS) ⚡", appSettings25.getPreferences().getBoolean("enable_instant_voucher_notification", true), new SettingChangeListener(this, 1));
                                                                                                            AppSettings appSettings26 = this.settings;
                                                                                                            if (appSettings26 != null) {
                                                                                                                bindSwitchRow(R.id.rowTransactionPostingNotification, "إظهار إشعارات ترحيل السندات والعمليات في شريط الإشعارات 🔔", appSettings26.getPreferences().getBoolean("enable_transaction_posting_notifications", true), new SettingChangeListener(this, 2));
                                                                                                                AppSettings appSettings27 = this.settings;
                                                                                                                if (appSettings27 != null) {
                                                                                                                    // From this row on, flags come from
                                                                                                                    // AccountingStore.getSettingsPreferences with
                                                                                                                    // per-key defaults: true for add_acc_name_entry,
                                                                                                                    // inbound_transfer_as_cash_payment and
                                                                                                                    // show_prev_balance_add_voucher, and false for the
                                                                                                                    // other five, this one included.
                                                                                                                    bindSwitchRow(R.id.rowTimeIdle, "تحديث الوقت عند ترك واجهة الادخال مفتوحة لمدة طويلة", AccountingStore.getSettingsPreferences(appSettings27.appContext).getBoolean("auto_update_time_idle", false), new SettingChangeListener(this, 3));
                                                                                                                    AppSettings appSettings28 = this.settings;
                                                                                                                    if (appSettings28 != null) {
                                                                                                                        bindSwitchRow(R.id.rowAccountNameEntry, "إضافة اسم الحساب في بيان القيد البسيط", AccountingStore.getSettingsPreferences(appSettings28.appContext).getBoolean("add_acc_name_entry", true), new SettingChangeListener(this, 4));
                                                                                                                        AppSettings appSettings29 = this.settings;
                                                                                                                        if (appSettings29 != null) {
                                                                                                                            bindSwitchRow(R.id.rowDebitCreditButtons, "إستخدام أزرار (له ، عليه) بدلاً من زر الحفظ", AccountingStore.getSettingsPreferences(appSettings29.appContext).getBoolean("use_debit_credit_save_btn", false), new SettingChangeListener(this, 5));
                                                                                                                            AppSettings appSettings30 = this.settings;
                                                                                                                            if (appSettings30 != null) {
                                                                                                                                bindSwitchRow(R.id.rowRemainingBalanceVoucher, "إضافة الرصيد المتبقي في السند", AccountingStore.getSettingsPreferences(appSettings30.appContext).getBoolean("add_remaining_balance_voucher", false), new SettingChangeListener(this, 6));
                                                                                                                                AppSettings appSettings31 = this.settings;
                                                                                                                                if (appSettings31 != null) {
                                                                                                                                    bindSwitchRow(R.id.rowSenderReceiverMsg, "عرض اسم المرسل والمستلم في الرسالة", AccountingStore.getSettingsPreferences(appSettings31.appContext).getBoolean("show_sender_receiver_msg", false), new SettingChangeListener(this, 7));
                                                                                                                                    AppSettings appSettings32 = this.settings;
                                                                                                                                    if (appSettings32 != null) {
                                                                                                                                        bindSwitchRow(R.id.rowInboundTransferPayment, "إعتماد الحوالة الواردة كسند صرف في الحركة النقدية", AccountingStore.getSettingsPreferences(appSettings32.appContext).getBoolean("inbound_transfer_as_cash_payment", true), new SettingChangeListener(this, 8));
                                                                                                                                        AppSettings appSettings33 = this.settings;
                                                                                                                                        if (appSettings33 != null) {
                                                                                                                                            bindSwitchRow(R.id.rowPrevBalanceAddVoucher, "عرض الرصيد السابق عند اضافة سند", AccountingStore.getSettingsPreferences(appSettings33.appContext).getBoolean("show_prev_balance_add_voucher", true), new SettingChangeListener(this, 9));
                                                                                                                                            AppSettings appSettings34 = this.settings;
                                                                                                                                            if (appSettings34 != null) {
                                                                                                                                                // The last row takes integer 0, after 1 to 9 on the
                                                                                                                                                // rows above, completing the set of ten distinct
                                                                                                                                                // values.
                                                                                                                                                bindSwitchRow(R.id.rowTotalTxStatement, "عرض اجمالي عدد العمليات في كشف الحساب", AccountingStore.getSettingsPreferences(appSettings34.appContext).getBoolean("show_total_tx_statement", false), new SettingChangeListener(this, 0));
                                                                                                                                                ((MaterialButton) findViewById(R.id.btnSaveVoucherSettings)).setOnClickListener(new VoucherSettingsClickListener(this, 1));
                                                                                                                                                // The save button's listener is attached only after
                                                                                                                                                // every check above has passed and every field is
                                                                                                                                                // filled; this return is the normal exit.
                                                                                                                                                return;
                                                                                                                                            }
                                                                                                                                            // throw null raises a NullPointerException. This one
                                                                                                                                            // pairs with the check before the total-transactions
                                                                                                                                            // row, so all other fields and rows are already
                                                                                                                                            // filled when it is reached, but the save button has
                                                                                                                                            // no listener.
                                                                                                                                            throw null;
                                                                                                                                        }
                                                                                                                                        throw null;
                                                                                                                                    }
                                                                                                                                    throw null;
                                                                                                                                }
                                                                                                                                throw null;
                                                                                                                            }
                                                                                                                            throw null;
                                                                                                                        }
                                                                                                                        throw null;
                                                                                                                    }
                                                                                                                    throw null;
                                                                                                                }
                                                                                                                throw null;
                                                                                                            }
                                                                                                            throw null;
                                                                                                        }
                                                                                                        throw null;
                                                                                                    }
                                                                                                    // Pairs with the check before the channel lookup; if
                                                                                                    // reached, the channel-format section's visibility
                                                                                                    // is already set, but no radio button is checked and
                                                                                                    // no switch row is bound.
                                                                                                    throw null;
                                                                                                }
                                                                                                // Pairs with the check before the visibility read,
                                                                                                // so every text field is filled but the
                                                                                                // instant-channel section keeps its layout defaults.
                                                                                                throw null;
                                                                                            }
                                                                                            throw null;
                                                                                        }
                                                                                        // Pairs with the check before the bottom-alerts
                                                                                        // note; the voucher and transfer notes are already
                                                                                        // shown, but the alerts, statement and
                                                                                        // balance-confirmation notes are not.
                                                                                        throw null;
                                                                                    }
                                                                                    throw null;
                                                                                }
                                                                                throw null;
                                                                            }
                                                                            throw null;
                                                                        }
                                                                        throw null;
                                                                    }
                                                                    throw null;
                                                                }
                                                                throw null;
                                                            }
                                                            throw null;
                                                        }
                                                        throw null;
                                                    }
                                                    throw null;
                                                }
                                                throw null;
                                            }
                                            // Pairs with the check before the first voucher
                                            // signature name; the voucher signature switch has
                                            // already been set when this is reached.
                                            throw null;
                                        }
                                        throw null;
                                    }
                                    throw null;
                                }
                                throw null;
                            }
                            throw null;
                        }
                        throw null;
                    }
                    throw null;
                }
                throw null;
            }
            throw null;
        }
        // Pairs with the outermost check, which follows directly after settings is assigned; if
        // reached, only the back button has a listener and every field keeps its layout content.
        throw null;
    }
}
