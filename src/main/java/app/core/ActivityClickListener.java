/*
 * Handles a button click by first checking which screen the stored activity is, then switching on
 * the index. A branch closes the screen, opens another screen or a picker, or starts a save,
 * unlink, share or backup step. An activity of any other type makes the click do nothing.
 */
package app.core;

import android.content.Intent;
import android.view.View;

import com.qaq.account.R;

import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;
import com.yourname.qaqaccounting.ui.security.AboutAppActivity;
import com.yourname.qaqaccounting.ui.security.MessageTemplatesActivity;
import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

/**
 * The buttons of the about screen, the backup screen and the message templates screen, told
 * apart by the screen and the index each caller passes.
 */
public final class ActivityClickListener implements View.OnClickListener {
    /**
     * Typed as Object so one listener class serves three screen types; the instanceof checks in
     * onClick choose the branch.
     */
    public final Object activity;
    public final int index;

    public ActivityClickListener(Object activity, int index) {
        this.activity = activity;
        this.index = index;
    }

    @Override
    public final void onClick(View view) {
        if (this.activity instanceof AboutAppActivity) {
            AboutAppActivity about = (AboutAppActivity) this.activity;
            switch (this.index) {
                case 0:
                    about.finish();
                    return;
                case 1:
                    // A check the user asked for reports its result even when there is no update.
                    LicenseHelper.checkForUpdate(about, true);
                    return;
                case 2:
                    TermsDialogHelper.showTermsDialog(about, false);
                    return;
                case 3:
                    // Delegates to a ContactClickListener of kind 0, passing the same clicked
                    // view.
                    new ContactClickListener(about, 0).onClick(view);
                    return;
                // Any index outside 0 to 3 calls openWhatsApp with the fixed number.
                default:
                    about.openWhatsApp("15555550100");
                    return;
            }
        }
        if (this.activity instanceof BackupManagementActivity) {
            BackupManagementActivity backup = (BackupManagementActivity) this.activity;
            // Index 7, and any index not listed, falls to the default branch, which creates a
            // backup.
            switch (this.index) {
                case 0:
                    backup.finish();
                    return;
                case 1:
                    backup.startActivity(new Intent(backup, YearEndClosingActivity.class));
                    return;
                case 2:
                    backup.linkGoogleDrive();
                    return;
                case 4:
                    backup.uploadToGoogleDriveNow();
                    return;
                case 5:
                // Indexes 5 and 8 open the same picker; its result goes to the screen's
                // filePickerLauncher callback.
                case 8: {
                    // The same backup-file picker the screen opens for ACTION_GDRIVE_RESTORE.
                    Intent picker = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    picker.addCategory(Intent.CATEGORY_OPENABLE);
                    picker.setType("*/*");
                    picker.putExtra("android.intent.extra.MIME_TYPES", new String[]{"application/octet-stream", "application/x-sqlite3", "application/gzip", "application/zip", "*/*"});
                    picker.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    backup.filePickerLauncher.launch(picker);
                    return;
                }
                case 3:
                    // Settings are cleared before the refresh, as the Drive sheet's unlink does.
                    LicenseHelper.clearDriveSettings(backup);
                    backup.syncGdriveUiState();
                    android.widget.Toast.makeText(backup, "تم إلغاء ربط Google Drive بنجاح", 0).show();
                    return;
                case 6:
                    // Sharing runs in the screen's lifecycle scope, so it is cancelled when the
                    // screen is destroyed; the lambda hands the coroutine's continuation to
                    // shareBackup.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(backup), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> BackupShareCoroutineKt.shareBackup(backup, continuation));
                    return;
                default:
                    // Creating the backup also runs in the lifecycle scope, so the click returns
                    // at once while the coroutine does the work.
                    kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.LifecycleOwnerKt.getLifecycleScope(backup), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> CreateBackupTaskKt.createBackupTask(backup, continuation));
                    return;
            }
        }
        if (this.activity instanceof MessageTemplatesActivity) {
            MessageTemplatesActivity templates = (MessageTemplatesActivity) this.activity;
            // Index 2 saves, 3 opens the app chooser, and any other index closes the screen
            // without saving.
            switch (this.index) {
                case 2: {
                    // Saves under the keys the screen reads back in onCreate, then moves every
                    // account to the chosen instant alert type (NotificationTypeUpdater).
                    AppSettings settings = templates.settings;
                    // All values go into one editor committed with apply. Radio choices are stored
                    // as fixed tokens, and the last option (DIRECT_PHONE, EMPTY, DOC_WITH_MSG) is
                    // used when none of the earlier checks pass.
                    settings.getPreferences().edit()
                            .putString("msg_intro_header", trimmedText(templates, R.id.etMsgHeader))
                            .putString("msg_closing_footer", trimmedText(templates, R.id.etMsgClosing))
                            .putString("msg_payment_footer", trimmedText(templates, R.id.etMsgPayment))
                            .putString("msg_debit_label", trimmedText(templates, R.id.etMsgDebit))
                            .putString("msg_credit_label", trimmedText(templates, R.id.etMsgCredit))
                            .putString("sms_send_target", checked(templates, R.id.rbSmsOther) ? "OTHER_SHARE" : "DIRECT_PHONE")
                            .putString("sms_prefix_mode", checked(templates, R.id.rbPrefixZero) ? "ZERO" : checked(templates, R.id.rbPrefixMatchCountry) ? "COUNTRY_MATCH" : "EMPTY")
                            .putString("wa_share_format", checked(templates, R.id.rbWaDocOnly) ? "DOC_ONLY" : checked(templates, R.id.rbWaTextOnly) ? "TEXT" : "DOC_WITH_MSG")
                            .apply();
                    // The instant alert type is SMS only when its radio button is checked;
                    // otherwise it is WHATSAPP.
                    String type = checked(templates, R.id.rbInstantTypeSms) ? "SMS" : "WHATSAPP";
                    settings.setInstantAlertType(type);
                    NotificationTypeUpdater updater = new NotificationTypeUpdater(templates, type);
                    // The account update runs on the IO dispatcher in GlobalScope, so it keeps
                    // going after finish below closes the screen.
                    kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getIO(), kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> updater.update(continuation));
                    templates.finish();
                    return;
                }
                case 3:
                    templates.showAppChooser();
                    return;
                default:
                    templates.finish();
                    return;
            }
        }
    }

    /**
     * Looks up the view by id and casts it. The id must name a TextView on this screen, or the
     * lookup returns null or the cast throws.
     */
    private static String trimmedText(android.app.Activity activity, int id) {
        return ((android.widget.TextView) activity.findViewById(id)).getText().toString().trim();
    }

    /**
     * Same lookup for a toggle; the id must name a CompoundButton such as a radio button.
     */
    private static boolean checked(android.app.Activity activity, int id) {
        return ((android.widget.CompoundButton) activity.findViewById(id)).isChecked();
    }
}
