/*
 * Receives three kinds of activity results for the general settings screen, picked by kind: 0
 * takes a picked image Uri and saves it as the logo, stamp or signature for the active profile, 1
 * takes a chosen Google Drive account, and any other value takes a chosen Drive folder. The image
 * branch reads its type from activity.pendingValue. Each branch updates the activity's previews or
 * sync status and reports the outcome with a toast.
 */
package app.core;

import android.content.Intent;
import android.net.Uri;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;

import com.yourname.qaqaccounting.ui.security.GeneralSettingsActivity;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.util.Locale;

import kotlin.io.ByteStreamsKt;

public final class SettingsResultCallback implements ActivityResultCallback {
    public final int kind;
    public final GeneralSettingsActivity activity;

    public SettingsResultCallback(GeneralSettingsActivity activity, int kind) {
        this.kind = kind;
        this.activity = activity;
    }

    @Override
    public final void onActivityResult(Object obj) {
        switch (this.kind) {
            case 0: {
                // An image was picked for the logo, stamp or signature
                Uri uri = (Uri) obj;
                // With a null Uri nothing happens.
                if (uri != null) {
                    String imageType = activity.pendingValue;
                    try {
                        AccountProfile profile = ProfileManager.getActiveProfile(activity);
                        String profileId = profile.id;
                        // A profile counts as default when isDefault is true or its id is default;
                        // others get their id in the name, so type LOGO with id p2 gives
                        // logo_branding_p2.png and the default profile gives logo_branding.png. A
                        // null pendingValue fails here and ends in the error toast.
                        String suffix = !profile.isDefault && !"default".equals(profileId) ? "_" + profileId : "";
                        String fileName = imageType.toLowerCase(Locale.ROOT) + "_branding" + suffix + ".png";
                        File file = new File(activity.getFilesDir(), fileName);
                        // A null stream skips the copy; the path is still stored by the switch
                        // below.
                        InputStream input = activity.getContentResolver().openInputStream(uri);
                        if (input != null) {
                            try {
                                FileOutputStream output = new FileOutputStream(file);
                                try {
                                    // Copies in 8192-byte chunks, overwriting any earlier file
                                    // with the same name.
                                    ByteStreamsKt.copyTo(input, output, 8192);
                                } catch (Throwable t) {
                                    // On failure each stream is closed with the error passed along
                                    // and the error is rethrown; output is always closed before
                                    // input.
                                    CloseUtils.closeFinally(output, t);
                                    throw t;
                                }
                                CloseUtils.closeFinally(output, null);
                            } catch (Throwable t) {
                                CloseUtils.closeFinally(input, t);
                                throw t;
                            }
                            CloseUtils.closeFinally(input, null);
                        }
                        // The path is written both to the settings preferences and through
                        // AccountingStore, then shown in the preview if that view exists. A type
                        // other than these three saves nothing and shows no toast, but the schema
                        // step below still runs.
                        switch (imageType) {
                            case "STAMP": {
                                AppSettings settingsManager = activity.settings;
                                AccountingStore.getSettingsPreferences(settingsManager.appContext).edit()
                                        .putString("custom_stamp_path", file.getAbsolutePath()).apply();
                                AccountingStore.setCustomStampPath(activity, file.getAbsolutePath());
                                ImageView stampPreview = activity.ivStampPreview;
                                if (stampPreview != null) {
                                    GeneralSettingsActivity.loadImageFromPath(file.getAbsolutePath(), stampPreview);
                                }
                                // Toast durations 0 and 1 are Toast.LENGTH_SHORT and
                                // Toast.LENGTH_LONG.
                                Toast.makeText(activity, "تم حفظ الختم بنجاح ✅", 0).show();
                                break;
                            }
                            case "LOGO": {
                                AppSettings settingsManager = activity.settings;
                                AccountingStore.getSettingsPreferences(settingsManager.appContext).edit()
                                        .putString("custom_logo_path", file.getAbsolutePath()).apply();
                                AccountingStore.setCustomLogoPath(activity, file.getAbsolutePath());
                                ImageView logoPreview = activity.ivLogoPreview;
                                if (logoPreview != null) {
                                    GeneralSettingsActivity.loadImageFromPath(file.getAbsolutePath(), logoPreview);
                                }
                                Toast.makeText(activity, "تم حفظ الشعار بنجاح ✅", 0).show();
                                break;
                            }
                            case "SIGNATURE": {
                                AppSettings settingsManager = activity.settings;
                                AccountingStore.getSettingsPreferences(settingsManager.appContext).edit()
                                        .putString("custom_signature_path", file.getAbsolutePath()).apply();
                                AccountingStore.setCustomSignaturePath(activity, file.getAbsolutePath());
                                ImageView signaturePreview = activity.ivSignaturePreview;
                                if (signaturePreview != null) {
                                    GeneralSettingsActivity.loadImageFromPath(file.getAbsolutePath(), signaturePreview);
                                }
                                Toast.makeText(activity, "تم حفظ التوقيع بنجاح ✅", 0).show();
                                break;
                            }
                        }
                        MigrationHelpers.ensureCompanySettingsSchema(activity, null);
                        return;
                    } catch (Exception e) {
                        Toast.makeText(activity, "حدث خطأ أثناء حفظ الصورة", 0).show();
                    }
                }
                return;
            }
            case 1: {
                // A Google Drive account was chosen
                ActivityResult result = (ActivityResult) obj;
                // -1 is Activity.RESULT_OK; any other result code is ignored without a message.
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    if (intent != null) {
                        // The account name comes from the authAccount extra, else from the
                        // result's data Uri as text, else the empty string, which the blank check
                        // then drops silently.
                        String stringExtra = intent.getStringExtra("authAccount");
                        if (stringExtra == null) {
                            Uri data = intent.getData();
                            stringExtra = (data != null) ? data.toString() : null;
                            if (stringExtra == null) {
                                stringExtra = "";
                            }
                        }
                        if (!TextChecks.isBlank(stringExtra)) {
                            // Only a true return counts as saved; then the long toast shows the
                            // name and the sync status is refreshed.
                            if (LicenseHelper.saveDriveAccount(activity, stringExtra, "")) {
                                Toast.makeText(activity, "تم ربط حساب Google Drive بنجاح: " + stringExtra + " ✅", 1).show();
                                activity.updateSyncStatus();
                            } else {
                                Toast.makeText(activity, "تعذر حفظ حساب Google Drive", 0).show();
                            }
                        }
                    }
                }
                return;
            }
            default: {
                // A Google Drive folder was chosen
                ActivityResult result = (ActivityResult) obj;
                if (result.getResultCode() == -1) {
                    Intent intent = result.getData();
                    // The folder must arrive as the data Uri; without it nothing is saved or
                    // shown.
                    if (intent != null && intent.getData() != null) {
                        Uri data = intent.getData();
                        if (LicenseHelper.saveDriveFolder(activity, data)) {
                            // The toast reads the folder name back from AccountingStore after
                            // saving, not from the Uri.
                            Toast.makeText(activity, "تم ربط مجلد Google Drive بنجاح: "
                                    + AccountingStore.getGdriveFolderName(activity) + " ✅", 1).show();
                            activity.updateSyncStatus();
                        } else {
                            Toast.makeText(activity, "تعذر حفظ مجلد Google Drive", 0).show();
                        }
                    }
                }
                return;
            }
        }
    }
}
