/*
 * Turns the results of the backup screen's launched activities into account, folder, restore and
 * upload actions on one BackupManagementActivity, with mode choosing which launcher result is
 * being handled. The success paths follow the same order: store the account or folder through
 * LicenseHelper, show a toast, call syncGdriveUiState so the screen shows the stored link, then
 * start an upload coroutine in the activity's lifecycle scope. That scope cancels the upload when
 * the activity is destroyed. Failures end in a short toast, a dialog, or a silent return. Restore
 * paths pass the chosen Uri to confirmRestoreBackup instead of acting on it directly.
 */
package app.core;

import androidx.activity.result.ActivityResult;

import androidx.lifecycle.LifecycleOwnerKt;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.BuildersKt;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Intent;
import android.net.Uri;
import android.widget.Toast;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.ApiException;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

import java.io.File;

public final class BackupResultHandler implements androidx.activity.result.ActivityResultCallback {
    /**
     * Selects the branch in onActivityResult: 0 is sign-in, 1 is a picked Uri, 2 is authorization,
     * 3 is an account choice, 4 is a folder choice, 5 is an upload target, and any other value
     * restores from a picked document. The value must match what the registered launcher returns,
     * because each branch casts obj to its own type.
     */
    public final int mode;
    public final BackupManagementActivity activity;

    public BackupResultHandler(BackupManagementActivity backupManagementActivity, int i) {
        this.mode = i;
        this.activity = backupManagementActivity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        BackupManagementActivity backupManagementActivity = this.activity;
        switch (this.mode) {
            case 0: {
                ActivityResult activityResultInfo = (ActivityResult) obj;
                Intent data = activityResultInfo.getData();
                GoogleSignInAccount account;
                ApiException apiException;
                // A null intent leaves both account and exception null, and that case falls
                // through to the error dialog.
                if (data != null) {
                    // The account (or the sign-in failure) the sign-in screen put in its result.
                    com.google.android.gms.tasks.Task<GoogleSignInAccount> forException = com.google.android.gms.auth.api.signin.GoogleSignIn.getSignedInAccountFromIntent(data);
                    try {
                        account = (GoogleSignInAccount) forException.getResult(ApiException.class);
                        apiException = null;
                    } catch (ApiException e) {
                        apiException = e;
                        account = null;
                    } catch (Exception unused) {
                        account = null;
                        apiException = null;
                    }
                } else {
                    account = null;
                    apiException = null;
                }
                String str = "";
                if (account != null) {
                    String str2 = account.getEmail();
                    if (str2 == null) {
                        str2 = "";
                    }
                    String str3 = account.getDisplayName();
                    if (str3 != null) {
                        str = str3;
                    }
                    // A blank or missing email does not count as a link, so this path falls
                    // through to the cancel or error handling below even when an account object
                    // came back.
                    if (!StringUtils.isBlank(str2)) {
                        LicenseHelper.saveDriveAccount(backupManagementActivity, str2, str);
                        Toast.makeText(backupManagementActivity, "تم تأكيد وربط حساب Google بنجاح: " + str2 + "", 1).show();
                        backupManagementActivity.syncGdriveUiState();
                        final String email = str2;
                        // Only this branch runs its upload on Dispatchers.IO; the other branches
                        // use the scope's own dispatcher.
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupManagementActivity), kotlinx.coroutines.Dispatchers.getIO(), CoroutineStart.DEFAULT, (scope, continuation) -> DriveBackupUploadCoroutineKt.uploadDriveBackup(backupManagementActivity, email, continuation));
                        return;
                    }
                }
                // 12501 is the Google Sign-In cancelled status, which gets a short toast instead
                // of the setup dialog; any other code, or none, opens the dialog with that code or
                // null in its message.
                if (apiException != null && apiException.getStatusCode() == 12501) {
                    Toast.makeText(backupManagementActivity, "تم إلغاء تسجيل الدخول", 0).show();
                } else {
                    Integer valueOf = apiException != null ? Integer.valueOf(apiException.getStatusCode()) : null;
                    // The dialog offers two fallbacks, handled by BackupDialogClickListener modes
                    // 3 and 4; the neutral button has an empty label and no action.
                    MaterialAlertDialogBuilder alertDialogBuilder2 = new MaterialAlertDialogBuilder(backupManagementActivity);
                    alertDialogBuilder2.setTitle("تفعيل ربط Google Drive ☁️");
                    alertDialogBuilder2.setMessage("تعذر إتمام الربط التلقائي عبر Google Sign-In (رمز الخطأ: " + valueOf + ").\n\nسبب ذلك هو أن خدمات Google تتطلب إضافة بصمة التطبيق (SHA-1) في Google Cloud Console أو Firebase.\n\n💡 يمكنك فوراً حفظ ورفع النسخة إلى Google Drive بنقرة واحدة عبر تطبيق Google Drive المثبت بهاتفك!");
                    alertDialogBuilder2.setPositiveButton("حفظ في تطبيق Google Drive 🚀", new BackupDialogClickListener(backupManagementActivity, 3));
                    alertDialogBuilder2.setNegativeButton("عرض بصمة SHA-1 🔐", new BackupDialogClickListener(backupManagementActivity, 4));
                    alertDialogBuilder2.setNeutralButton("", null);
                    alertDialogBuilder2.show();
                }
                return;
            }
            case 1: {
                // The picker delivers null when nothing was chosen, and that case is ignored.
                Uri uri = (Uri) obj;
                if (uri != null) {
                    backupManagementActivity.confirmRestoreBackup(uri);
                    return;
                }
                return;
            }
            case 2: {
                ActivityResult activityResultInfo2 = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other code means access was not granted, and only
                // a toast is shown.
                if (activityResultInfo2.getResultCode() == -1) {
                    Toast.makeText(backupManagementActivity, "تم تفويض واعتماد حساب Google Drive بنجاح ☁️✅", 1).show();
                    backupManagementActivity.syncGdriveUiState();
                    // The email is read back from AccountingStore rather than from the result, so
                    // an upload starts only if an account was saved earlier. A blank value stops
                    // here after the success toast.
                    String gdriveAccountEmail = AccountingStore.getGdriveAccountEmail(backupManagementActivity);
                    if (StringUtils.isBlank(gdriveAccountEmail)) {
                        return;
                    }
                    BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> new BackupUploadTask(backupManagementActivity, gdriveAccountEmail).execute(continuation));
                    return;
                }
                Toast.makeText(backupManagementActivity, "لم يتم منح الصلاحية لـ Google Drive", 0).show();
                return;
            }
            case 3: {
                ActivityResult activityResultInfo3 = (ActivityResult) obj;
                if (activityResultInfo3.getResultCode() == -1) {
                    Intent intent = activityResultInfo3.getData();
                    if (intent != null) {
                        // "authAccount" is the account-name extra used by Android's account
                        // picker. When it is absent, the result's data Uri string serves as the
                        // account id, and a blank value ends the branch without a message.
                        String stringExtra = intent.getStringExtra("authAccount");
                        if (stringExtra == null) {
                            Uri data2 = intent.getData();
                            stringExtra = data2 != null ? data2.toString() : null;
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                        }
                        if (StringUtils.isBlank(stringExtra)) {
                            return;
                        }
                        // saveDriveAccount reports whether the account was stored; the upload
                        // starts only when it was, and otherwise a failure toast is shown.
                        if (LicenseHelper.saveDriveAccount(backupManagementActivity, stringExtra, "")) {
                            Toast.makeText(backupManagementActivity, "تم ربط حساب Google Drive بنجاح: " + stringExtra + "", 1).show();
                            backupManagementActivity.syncGdriveUiState();
                            final String finalAccount = stringExtra;
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackupTaskKt.backupTask(backupManagementActivity, finalAccount, continuation));
                            return;
                        }
                        Toast.makeText(backupManagementActivity, "تعذر حفظ حساب Google Drive", 0).show();
                        return;
                    }
                }
                return;
            }
            case 4: {
                ActivityResult activityResultInfo4 = (ActivityResult) obj;
                if (activityResultInfo4.getResultCode() == -1) {
                    Intent intent3 = activityResultInfo4.getData();
                    // Both an intent and a data Uri are required; an OK result without them
                    // returns without feedback.
                    if ((intent3 != null ? intent3.getData() : null) != null) {
                        Uri data3 = intent3.getData();
                        if (LicenseHelper.saveDriveFolder(backupManagementActivity, data3)) {
                            // The folder name is read after saveDriveFolder succeeds, so the toast
                            // and the first sync task both get the name just stored.
                            String gdriveFolderName = AccountingStore.getGdriveFolderName(backupManagementActivity);
                            Toast.makeText(backupManagementActivity, "تم ربط مجلد Google Drive بنجاح: " + gdriveFolderName + "", 1).show();
                            backupManagementActivity.syncGdriveUiState();
                            BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackupUploadTask2Kt.SYNC_FIRST_BACKUP_TASK(backupManagementActivity, gdriveFolderName, continuation));
                            return;
                        }
                        Toast.makeText(backupManagementActivity, "تعذر حفظ مجلد Google Drive", 0).show();
                        return;
                    }
                    return;
                }
                return;
            }
            case 5: {
                ActivityResult activityResultInfo5 = (ActivityResult) obj;
                if (activityResultInfo5.getResultCode() == -1) {
                    Intent intent4 = activityResultInfo5.getData();
                    if ((intent4 != null ? intent4.getData() : null) != null) {
                        Uri data4 = intent4.getData();
                        // backupFile must be prepared on the activity before this launcher runs;
                        // if it is null or no longer on disk, the chosen destination is dropped
                        // without a message.
                        File file = backupManagementActivity.backupFile;
                        if (file == null || !file.exists()) {
                            return;
                        }
                        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(backupManagementActivity), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> BackupDriveUploaderKt.backupDriveUploader(backupManagementActivity, file, data4, continuation));
                        return;
                    }
                    return;
                }
                return;
            }
            default: {
                ActivityResult activityResultInfo6 = (ActivityResult) obj;
                if (activityResultInfo6.getResultCode() == -1) {
                    Intent intent5 = activityResultInfo6.getData();
                    // As in mode 1, restoring goes through confirmRestoreBackup, but here the Uri
                    // comes from the data of an OK result.
                    if ((intent5 != null ? intent5.getData() : null) != null) {
                        Uri data5 = intent5.getData();
                        backupManagementActivity.confirmRestoreBackup(data5);
                        return;
                    }
                    return;
                }
                return;
            }
        }
    }
}
