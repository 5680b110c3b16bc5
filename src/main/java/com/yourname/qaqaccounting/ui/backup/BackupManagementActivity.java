/*
 * Runs the screen for local and cloud backups of the accounting data. onCreate applies the saved
 * night mode, binds the views and restores the auto-backup settings from BackupManager's
 * preferences. It then fills the local backup list and acts on an optional action passed in the
 * launching intent. Clicks, switch changes and activity results go to small listener and handler
 * objects that carry this activity and an integer case number, and those objects call back into
 * the public methods here. Whether Drive is linked comes from a stored account email or, failing
 * that, a writable stored folder tree URI, and that one test picks between the link choices and
 * the management sheet.
 */
package com.yourname.qaqaccounting.ui.backup;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.coroutines.EmptyCoroutineContext;
import androidx.lifecycle.LifecycleOwnerKt;

import com.google.android.material.bottomsheet.BottomSheetDialog;

import androidx.activity.result.ActivityResultLauncher;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

import android.content.Context;

import androidx.documentfile.provider.DocumentFile;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.common.api.Scope;
import com.google.android.material.appbar.MaterialToolbar;
import com.qaq.account.R;

import java.io.File;
import java.util.List;

import app.core.AccountProfile;
import app.core.AccountingStore;
import app.core.ActivityClickListener;
import app.core.BackupActionClickListener;
import app.core.BackupDialogClickListener;
import app.core.BackupManager;
import app.core.BackupResultHandler;
import app.core.BackupActionHandler;
import app.core.DialogClickListener3;
import app.core.DialogDismissListener;
import app.core.FilterRadioListener;
import app.core.IntentResultContract;
import app.core.LicenseHelper;
import app.core.MultiTypeAdapter;
import app.core.ProfileManager;
import app.core.SignInCallback;
import app.core.StringUtils;
import app.core.SwitchChangeListener;

import dagger.hilt.android.AndroidEntryPoint;

/**
 * Marks the activity for Hilt injection, which is done through the Hilt_ base class it extends.
 */
@AndroidEntryPoint
public final class BackupManagementActivity extends Hilt_BackupManagementActivity {

    /**
     * Null until onCreate assigns it. Its prefs hold the auto_backup_enabled flag and the
     * backup_interval_hours value read in onCreate, and it supplies the local file list shown by
     * refreshBackupList.
     */
    public BackupManager backupHelper;

    public com.google.android.material.switchmaterial.SwitchMaterial switchAutoBackup;
    public android.widget.LinearLayout layoutIntervalOptions;
    public android.widget.RadioGroup rgBackupInterval;
    public android.widget.RadioButton rbInterval24h;
    public android.widget.RadioButton rbInterval12h;
    public android.widget.RadioButton rbInterval6h;

    // عناصر نظام Google Drive
    public android.widget.TextView tvGoogleDriveStatus;
    public com.google.android.material.button.MaterialButton btnLinkGoogleDriveFolder;
    public com.google.android.material.button.MaterialButton btnUnlinkGoogleAccount;
    public com.google.android.material.switchmaterial.SwitchMaterial switchGoogleDriveAutoSync;
    public com.google.android.material.button.MaterialButton btnUploadToGoogleDriveNow;

    public com.google.android.material.button.MaterialButton btnRestoreFromGoogleDrive;
    public com.google.android.material.button.MaterialButton btnBackupToTelegram;
    public com.google.android.material.button.MaterialButton btnCreateImmediateBackup;
    public com.google.android.material.button.MaterialButton btnRestoreFromFilePicker;

    public RecyclerView rvBackupFiles;
    public android.widget.TextView tvEmptyBackups;

    public MultiTypeAdapter backupAdapter;

    public File backupFile;

    /**
     * The launchers are created in field initializers, which run during construction. That
     * registers them before the activity reaches STARTED, as the Activity Result API requires;
     * moving a registration into a later callback would throw. Each BackupResultHandler gets this
     * activity and its own case number from 0 to 6, which selects how it treats the result.
     */
    public final ActivityResultLauncher googleAccountLauncher = registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 0));

    /**
     * Opens the system folder tree picker. Its result, the chosen tree Uri or null if the user
     * cancels, goes to handler case 1.
     */
    public final ActivityResultLauncher folderPermissionLauncher = registerForActivityResult(new androidx.activity.result.contract.ActivityResultContracts.OpenDocumentTree(), new BackupResultHandler(this, 1));

    public final ActivityResultLauncher driveSignInLauncher = registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 2));

    public final ActivityResultLauncher accountSettingsLauncher = registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 3));

    public final ActivityResultLauncher syncStatusLauncher = registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 4));

    // يُسجَّل دون الاحتفاظ بمرجع للّانشر
    {
        registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 5));
    }

    /**
     * Receives the file chosen in the document picker that onCreate opens for the
     * ACTION_GDRIVE_RESTORE intent action, through handler case 6.
     */
    public final ActivityResultLauncher filePickerLauncher = registerForActivityResult(new IntentResultContract(), new BackupResultHandler(this, 6));

    @Override
    public final void onCreate(Bundle bundle) {
        // Night mode is set before super.onCreate so the activity is created with the matching
        // theme. setDefaultNightMode is process-wide, so the choice stored under is_dark_mode also
        // holds for other activities. A missing key means light mode.
        android.content.SharedPreferences prefs = getSharedPreferences("qaq_theme_prefs", Context.MODE_PRIVATE);
        boolean isDarkMode = prefs.getBoolean("is_dark_mode", false);
        if (isDarkMode) {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_YES);
        } else {
            androidx.appcompat.app.AppCompatDelegate.setDefaultNightMode(androidx.appcompat.app.AppCompatDelegate.MODE_NIGHT_NO);
        }

        super.onCreate(bundle);
        setContentView(R.layout.activity_backup_management);
        // Must exist before the preference reads and the refreshBackupList call below, which both
        // go through it.
        backupHelper = new BackupManager(this);

        switchAutoBackup = findViewById(R.id.switchAutoBackup);
        layoutIntervalOptions = findViewById(R.id.layoutIntervalOptions);
        rgBackupInterval = findViewById(R.id.rgBackupInterval);
        rbInterval24h = findViewById(R.id.rbInterval24h);
        rbInterval12h = findViewById(R.id.rbInterval12h);
        rbInterval6h = findViewById(R.id.rbInterval6h);

        // ربط عناصر نظام قوقل درايف
        tvGoogleDriveStatus = findViewById(R.id.tvGoogleDriveStatus);
        btnLinkGoogleDriveFolder = findViewById(R.id.btnLinkGoogleDriveFolder);
        btnUnlinkGoogleAccount = findViewById(R.id.btnUnlinkGoogleAccount);
        switchGoogleDriveAutoSync = findViewById(R.id.switchGoogleDriveAutoSync);
        btnUploadToGoogleDriveNow = findViewById(R.id.btnUploadToGoogleDriveNow);

        btnRestoreFromGoogleDrive = findViewById(R.id.btnRestoreFromGoogleDrive);
        btnBackupToTelegram = findViewById(R.id.btnBackupToTelegram);
        btnCreateImmediateBackup = findViewById(R.id.btnCreateImmediateBackup);
        btnRestoreFromFilePicker = findViewById(R.id.btnRestoreFromFilePicker);
        rvBackupFiles = findViewById(R.id.rvBackupFiles);
        tvEmptyBackups = findViewById(R.id.tvEmptyBackups);

        rvBackupFiles.setLayoutManager(new LinearLayoutManager(this));
        // Row actions in the backup list go to three handlers, cases 0 to 2, each holding this
        // activity.
        backupAdapter = new MultiTypeAdapter(
                new BackupActionHandler(this, 0),
                new BackupActionHandler(this, 1),
                new BackupActionHandler(this, 2)
        );
        rvBackupFiles.setAdapter(backupAdapter);

        MaterialToolbar toolbar = findViewById(R.id.toolbarBackupManagement);
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        // The subtitle shows the profile name and the folder path QAQ_Accounting/ plus the safe
        // folder name. activeProfile is dereferenced directly, so getActiveProfile must return a
        // profile.
        AccountProfile activeProfile = ProfileManager.getActiveProfile(this);
        String safeProfileName = ProfileManager.buildSafeFolderName(activeProfile);
        toolbar.setSubtitle("حساب: " + activeProfile.name + " | مجلد: QAQ_Accounting/" + safeProfileName);
        toolbar.setNavigationOnClickListener(new ActivityClickListener(this, 0));

        // Auto backup counts as on when the flag was never saved. The interval options are visible
        // only while it is on.
        boolean isEnabled = backupHelper.prefs.getBoolean("auto_backup_enabled", true);
        switchAutoBackup.setChecked(isEnabled);
        layoutIntervalOptions.setVisibility(isEnabled ? android.view.View.VISIBLE : android.view.View.GONE);

        // A stored 6 or 12 checks the matching button. Any other value falls to the 24h button,
        // for example 48 or a missing key that defaults to 24. getBackupIntervalHours maps the
        // buttons back to these numbers.
        long hours = backupHelper.prefs.getLong("backup_interval_hours", 24L);
        if (hours == 6L) {
            rbInterval6h.setChecked(true);
        } else if (hours == 12L) {
            rbInterval12h.setChecked(true);
        } else {
            rbInterval24h.setChecked(true);
        }

        // Sets the Drive status text, button label and auto-sync switch before that switch gets
        // its listener below.
        syncGdriveUiState();

        // Listeners are attached only after the initial checked states are set. Restoring the
        // saved values above therefore does not fire the change handlers and write the same values
        // back.
        switchAutoBackup.setOnCheckedChangeListener(new SwitchChangeListener(this, 0));

        rgBackupInterval.setOnCheckedChangeListener(new FilterRadioListener(this, 1));

        // ربط حدث مفتاح تفعيل المزامنة التلقائية
        switchGoogleDriveAutoSync.setOnCheckedChangeListener(new SwitchChangeListener(this, 1));

        btnLinkGoogleDriveFolder.setOnClickListener(new ActivityClickListener(this, 2));
        btnUnlinkGoogleAccount.setOnClickListener(new ActivityClickListener(this, 3));

        btnUploadToGoogleDriveNow.setOnClickListener(new ActivityClickListener(this, 4));

        btnRestoreFromGoogleDrive.setOnClickListener(new ActivityClickListener(this, 5));
        btnBackupToTelegram.setOnClickListener(new ActivityClickListener(this, 6));
        btnCreateImmediateBackup.setOnClickListener(new ActivityClickListener(this, 7));
        btnRestoreFromFilePicker.setOnClickListener(new ActivityClickListener(this, 8));

        // Null-checked, so the screen still works with a layout that has no year-end button; it
        // uses click case 1.
        android.view.View btnYearEnd = findViewById(R.id.btnOpenYearEndClosing);
        if (btnYearEnd != null) {
            btnYearEnd.setOnClickListener(new ActivityClickListener(this, 1));
        }

        // Loaded after the adapter is attached, so the first list appears together with the
        // empty-state toggle.
        refreshBackupList();

        // معالجة أوامر السحابة المرسلة عبر الإنتنت
        android.content.Intent intent = getIntent();
        // The optional EXTRA_BACKUP_ACTION is handled last, after views, listeners and the list
        // are ready, because each branch uses them.
        if (intent != null) {
            String action = intent.getStringExtra("EXTRA_BACKUP_ACTION");
            if (action != null) {
                byte b = -1;
                // The action is matched by hash first and then confirmed with equals. An unknown
                // string, or one that only shares a hash with a known action, leaves b at -1, and
                // nothing runs.
                switch (action.hashCode()) {
                    case -2087203340:
                        if (action.equals("ACTION_GDRIVE_UPLOAD")) {
                            b = 0;
                        }
                        break;
                    case 1045369051:
                        if (action.equals("ACTION_GDRIVE_RESTORE")) {
                            b = 1;
                        }
                        break;
                    case 1874646189:
                        if (action.equals("ACTION_GDRIVE_LINK")) {
                            b = 2;
                        }
                        break;
                }
                if (b == 0) {
                    // رفع فوري مباشر: إذا كان مربوطاً ينفذ الرفع، وإذا غير مربوط يعرض خيارات الربط
                    uploadToGoogleDriveNow();
                } else if (b == 1) {
                    // فتح منتقي ملف النسخة للاستعادة
                    Intent intentFileChooser = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                    intentFileChooser.addCategory(Intent.CATEGORY_OPENABLE);
                    intentFileChooser.setType("*/*");
                    String[] allowedTypes = {"application/octet-stream", "application/x-sqlite3", "application/gzip", "application/zip", "*/*"};
                    intentFileChooser.putExtra("android.intent.extra.MIME_TYPES", allowedTypes);
                    intentFileChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    filePickerLauncher.launch(intentFileChooser);
                } else if (b == 2) {
                    // إظهار نافذة الربط أو الإدارة
                    linkGoogleDrive();
                }
            }
        }
    }

    /**
     * Can be called again whenever the link state changes. Once onCreate has attached the
     * auto-sync listener, setChecked with a changed value here fires SwitchChangeListener case 1;
     * an unchanged value fires nothing.
     */
    public final void syncGdriveUiState() {
        boolean isAccountLinked = LicenseHelper.isDriveConfigured(this);

        // حالة الربط والمزامنة
        String syncStatus = LicenseHelper.buildDriveSyncStatus(this);
        tvGoogleDriveStatus.setText(syncStatus);

        // تبديل اسم الزر بين الربط والإدارة
        btnLinkGoogleDriveFolder.setText(isAccountLinked ? "إدارة / تغيير ⚙️" : "ربط حساب Google 🔗");

        // تحديث مفتاح الرفع التلقائي
        boolean isAutoSyncEnabled = AccountingStore.shouldAutoSyncGdrive(this);
        switchGoogleDriveAutoSync.setChecked(isAutoSyncEnabled);

        // إظهار/إخفاء زر "قطع الاتصال بالكامل" حسب حالة الربط
        btnUnlinkGoogleAccount.setVisibility(isAccountLinked ? android.view.View.VISIBLE : android.view.View.GONE);
    }

    /**
     * 🔗 يعرض نافذة الإدارة إذا كان الحساب أو المجلد مرتبطاً، وإلا خيارات الربط
     */
    public final void linkGoogleDrive() {
        // A non-blank account email counts as linked. Otherwise a stored folder tree URI counts
        // only if it still resolves to a writable folder. Any exception, including a null
        // DocumentFile from fromTreeUri, is treated as not linked. For example, a folder whose
        // permission was revoked leads to the choice sheet.
        String accountEmail = AccountingStore.getGdriveAccountEmail(this);
        boolean isLinked = !StringUtils.isBlank(accountEmail);
        if (!isLinked) {
            String folderUriStr = AccountingStore.getGdriveFolderUri(this);
            if (!StringUtils.isBlank(folderUriStr)) {
                try {
                    isLinked = DocumentFile.fromTreeUri(this, Uri.parse(folderUriStr)).canWrite();
                } catch (Exception e) {
                    isLinked = false;
                }
            }
        }
        if (!isLinked) {
            showDriveChoiceSheet();
        } else {
            showDriveManagementSheet();
        }
    }

    /**
     * 📤 الرفع اليدوي الفوري إلى جوجل درايف، أو عرض خيارات الربط إذا لم يكن مرتبطاً
     */
    public final void uploadToGoogleDriveNow() {
        // 1. فحص التجربة المجانية أولاً
        if (LicenseHelper.counter.isTrialExpired(this, 0)) {
            // The trial check runs before the link test, so with an expired trial the user sees
            // only the activation dialog, with no upload and no link prompt.
            LicenseHelper.showActivationDialog(this);
            return;
        }

        // Repeats the link test from linkGoogleDrive. Keep the two the same so the upload button
        // and the link button agree on the state.
        String accountEmail = AccountingStore.getGdriveAccountEmail(this);
        boolean isLinked = !StringUtils.isBlank(accountEmail);
        if (!isLinked) {
            String folderUriStr = AccountingStore.getGdriveFolderUri(this);
            if (!StringUtils.isBlank(folderUriStr)) {
                try {
                    Uri path = Uri.parse(folderUriStr);
                    isLinked = DocumentFile.fromTreeUri(this, path).canWrite();
                } catch (Exception e) {
                    isLinked = false;
                }
            }
        }

        if (!isLinked) {
            // إذا لم يكن مرتبطاً، يعرض خيار الرفع عبر تطبيق Drive أو ربط الحساب
            AlertDialog.Builder builder = new AlertDialog.Builder(this);
            builder.setTitle("رفع النسخة إلى Google Drive ☁️");
            builder.setMessage("حساب Google Drive غير مرتبط للمزامنة التلقائية بالخلفية بعد.\n\n" +
                    "هل ترغب في رفع وحفظ النسخة الاحتياطية فوراً عبر تطبيق Google Drive الرسمي على هاتفك؟");

            // The positive button runs case 0 and the neutral button case 1 of
            // BackupDialogClickListener. The null negative listener just dismisses the dialog.
            builder.setPositiveButton("رفع إلى Google Drive الآن 🚀", new BackupDialogClickListener(this, 0));
            builder.setNeutralButton("ربط الحساب للمزامنة التلقائية ⚙️", new BackupDialogClickListener(this, 1));
            builder.setNegativeButton("إلغاء", null);
            builder.show();
            // Returning here means the upload coroutine below runs only when linked. That
            // coroutine starts in the lifecycle scope, so it is cancelled if the activity is
            // destroyed, and the call returns at once.
            return;
        }

        // 2. تنفيذ الرفع
        BuildersKt.launch(
                LifecycleOwnerKt.getLifecycleScope(this),
                EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> app.core.BackupUploadTask3Kt.uploadBackupToDrive(this, continuation));
    }

    /**
     * 📂 تحديث قائمة ملفات النسخ الاحتياطية المحلية
     */
    public final void refreshBackupList() {
        // Replaces the adapter's whole list and rebinds every row with notifyDataSetChanged. An
        // empty list swaps the RecyclerView for the empty-state text, so only one of the two is
        // ever visible.
        List backups = backupHelper.listBackupFiles();
        backupAdapter.items = backups;
        backupAdapter.notifyDataSetChanged();
        if (backups.isEmpty()) {
            tvEmptyBackups.setVisibility(android.view.View.VISIBLE);
            rvBackupFiles.setVisibility(android.view.View.GONE);
        } else {
            tvEmptyBackups.setVisibility(android.view.View.GONE);
            rvBackupFiles.setVisibility(android.view.View.VISIBLE);
        }
    }

    /**
     * ⚠️ نافذة تأكيد قبل استعادة نسخة احتياطية واستبدال البيانات الحالية
     */
    public final void confirmRestoreBackup(Uri uri) {
        MaterialAlertDialogBuilder builder = new MaterialAlertDialogBuilder(this);
        builder.setTitle("تحذير استعادة قاعدة البيانات ⚠️");
        builder.setMessage("هل أنت متأكد من استعادة هذه النسخة السحابية؟ " +
                "سيتم استبدال جميع البيانات الحالية في النظام بالبيانات المحفوظة في هذا الملف.");
        builder.setIcon(android.R.drawable.ic_dialog_alert);
        // The Uri travels inside DialogClickListener3 case 5, so a restore starts only from the
        // positive button. Cancel dismisses the dialog without touching the data.
        builder.setPositiveButton("نعم، استعادة الآن", new DialogClickListener3(this, 5, uri));
        builder.setNegativeButton("إلغاء", null);
        builder.show();
    }

    // ⚙️ واجهة إدارة وتغيير ارتباطات جوجل درايف للمستخدم
    public final void showDriveManagementSheet() {
        // Shown when the link test passes. It lists the stored account email, the folder name and
        // the last successful upload time, each only when present.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        android.view.View view = getLayoutInflater().inflate(com.qaq.account.R.layout.dialog_bottom_sheet_gdrive_management, null);
        sheet.setContentView(view);

        String googleEmail = AccountingStore.getGdriveAccountEmail(this);
        String safeGlobalFolderName = AccountingStore.getGdriveFolderName(this);

        StringBuilder detailsBuilder = new StringBuilder();
        if (!StringUtils.isBlank(googleEmail)) {
            detailsBuilder.append("الحساب: " + googleEmail + "\n");
        }
        if (!StringUtils.isBlank(safeGlobalFolderName)) {
            detailsBuilder.append("المجلد: " + safeGlobalFolderName + "\n");
        }

        // The default of 0 means no upload has been recorded, and then the last-upload line is
        // left out.
        long lastUploadTime = AccountingStore.getSettingsPreferences(this).getLong("gdrive_last_sync_time", 0L);
        if (lastUploadTime > 0L) {
            String lastSyncDate = new java.text.SimpleDateFormat("yyyy/MM/dd hh:mm a", java.util.Locale.getDefault()).format(new java.util.Date(lastUploadTime));
            detailsBuilder.append("آخر رفع ناجح: " + lastSyncDate);
        }

        // Trimming drops the trailing newline left when the last-upload line is missing. If all
        // three parts are absent, the text falls back to a generic linked message.
        String cleanDetails = StringUtils.trim(detailsBuilder.toString()).toString();
        android.widget.TextView tvDetails = view.findViewById(com.qaq.account.R.id.tvManageAccountDetails);
        if (tvDetails != null) {
            tvDetails.setText(StringUtils.isBlank(cleanDetails) ? "الحساب مرتبط وجاهز للمزامنة السحابية" : cleanDetails);
        }

        // Each button is looked up and null-checked, so a layout without it still opens.
        // BackupActionClickListener cases 0 to 3 are used here and 4 to 7 in the choice sheet, and
        // each listener gets the sheet along with the activity.
        android.view.View btnUpload = view.findViewById(com.qaq.account.R.id.btnManageUploadNow);
        if (btnUpload != null) {
            btnUpload.setOnClickListener(new BackupActionClickListener(sheet, this, 0));
        }

        android.view.View btnChangeAccount = view.findViewById(com.qaq.account.R.id.btnManageChangeGoogleAccount);
        if (btnChangeAccount != null) {
            btnChangeAccount.setOnClickListener(new BackupActionClickListener(sheet, this, 1));
        }

        android.view.View btnChangeFolder = view.findViewById(com.qaq.account.R.id.btnManageChangeFolder);
        if (btnChangeFolder != null) {
            btnChangeFolder.setOnClickListener(new BackupActionClickListener(sheet, this, 2));
        }

        android.view.View btnUnlinkAll = view.findViewById(com.qaq.account.R.id.btnManageUnlink);
        if (btnUnlinkAll != null) {
            btnUnlinkAll.setOnClickListener(new BackupActionClickListener(sheet, this, 3));
        }

        android.view.View btnClose = view.findViewById(com.qaq.account.R.id.btnManageClose);
        if (btnClose != null) {
            btnClose.setOnClickListener(new DialogDismissListener(sheet, 0));
        }

        sheet.show();
    }

    /**
     * ☁️ خيارات ربط حساب أو مجلد جوجل درايف
     */
    public final void showDriveChoiceSheet() {
        // Shown when the link test fails. It offers the same pattern of sheet-bound click cases, 4
        // to 7, plus a close button.
        BottomSheetDialog sheet = new BottomSheetDialog(this);
        android.view.View view = getLayoutInflater().inflate(com.qaq.account.R.layout.dialog_bottom_sheet_gdrive_choice, null);
        sheet.setContentView(view);

        android.view.View btnChoiceSignIn = view.findViewById(com.qaq.account.R.id.btnChoiceGoogleSignIn);
        if (btnChoiceSignIn != null) {
            btnChoiceSignIn.setOnClickListener(new BackupActionClickListener(sheet, this, 4));
        }

        android.view.View btnChoiceDirect = view.findViewById(com.qaq.account.R.id.btnChoiceDirectDriveUpload);
        if (btnChoiceDirect != null) {
            btnChoiceDirect.setOnClickListener(new BackupActionClickListener(sheet, this, 5));
        }

        android.view.View btnChoiceFolder = view.findViewById(com.qaq.account.R.id.btnChoiceFolderPicker);
        if (btnChoiceFolder != null) {
            btnChoiceFolder.setOnClickListener(new BackupActionClickListener(sheet, this, 6));
        }

        android.view.View btnChoiceMax = view.findViewById(com.qaq.account.R.id.btnChoiceCloudCredentials);
        if (btnChoiceMax != null) {
            btnChoiceMax.setOnClickListener(new BackupActionClickListener(sheet, this, 7));
        }

        android.view.View btnChoiceClose = view.findViewById(com.qaq.account.R.id.btnChoiceClose);
        if (btnChoiceClose != null) {
            btnChoiceClose.setOnClickListener(new DialogDismissListener(sheet, 1));
        }

        sheet.show();
    }

    /**
     * 📁 ربط مجلد تخزين للمزامنة التلقائية
     */
    public final void showFolderLinkDialog() {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("ربط مجلد تخزين للمزامنة التلقائية 📁");
        builder.setMessage("سيتم فتح مستعرض وحدات التخزين لأندرويد:\n\n" +
                "1️⃣ اختر مجلداً في ذاكرة هاتفك أو وحدة التخزين الخارجية (مثل Downloads أو Documents أو SD Card).\n" +
                "2️⃣ اضغط زر (استخدام هذا المجلد) لمنح الإذن الدائم.\n\n" +
                "💡 سيقوم النظام بحفظ وتحديث النسخ الاحتياطية تلقائياً في هذا المجلد دورياً.");
        // Only the positive button continues, through BackupDialogClickListener case 5. The
        // negative button just closes the dialog.
        builder.setPositiveButton("فتح المستعرض الآن 📂", new BackupDialogClickListener(this, 5));
        builder.setNegativeButton("إلغاء", null);
        builder.show();
    }

    /**
     * 🔒 دليل بيانات اعتماد Google Cloud
     */
    public final void showCloudCredentialsDialog() {
        String pName = getPackageName();
        // trimIndent removes the blank first line and the whitespace-only last line of the built
        // text, so the message starts at the package name label.
        String credentialsInfo = kotlin.text.StringsKt.trimIndent("\nاسم الحزمة (Package Name):\n" + pName + "\n\n" +
                "بصمة شهادة التوقيع (SHA-1):\nYOUR_SHA1_FINGERPRINT\n\n" +
                "معرف المشروع في Google Cloud / Firebase:\nYOUR_GCP_PROJECT_ID\n\n" +
                "لتفعيل الربط الرسمي (Google Sign-In / API) تلقائياً:\n" +
                "1️⃣ افتح Firebase Console أو Google Cloud Console لمشروع (YOUR_GCP_PROJECT_ID).\n" +
                "2️⃣ في إعدادات المشروع -> التطبيق (" + pName + ") -> اضغط (إضافة بصمة SHA-1) وألصق البصمة أعلاه.\n" +
                "3️⃣ في Google Cloud Console -> فعّل مكتبة Google Drive API واضبط شاشة موافقة OAuth.\n" +
                "4️⃣ تنبيه هام: إذا حمّلت التطبيق من متجر Google Play، انسخ بصمة SHA-1 الخاصة بـ (Google Play App Signing) من Play Console أيضاً وأضفها لـ Firebase!\n        ");

        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle("بيانات اعتماد Google Cloud الرسمية 🔐");
        builder.setMessage(credentialsInfo);

        // The copy button hands DialogClickListener3 case 4 the same literal text that the message
        // shows in the SHA-1 line.
        builder.setPositiveButton("نسخ بصمة SHA-1 📋", new DialogClickListener3(this, 4, "YOUR_SHA1_FINGERPRINT"));

        builder.setNeutralButton("حفظ بتطبيق Drive 🚀", new BackupDialogClickListener(this, 2));

        builder.setNegativeButton("إغلاق", null);
        builder.show();
    }

    public final void signInToGoogleDrive() {
        try {
            // Requests email, profile and the drive.file scope, which limits Drive access to files
            // the app creates or opens.
            GoogleSignInOptions.Builder optionsBuilder = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
            optionsBuilder.requestEmail();
            optionsBuilder.requestProfile();
            optionsBuilder.requestScopes(new Scope("https://www.googleapis.com/auth/drive.file"));
            GoogleSignInClient session = GoogleSignIn.getClient(this, optionsBuilder.build());
            // Signs out first, so the listeners act only after any cached session on this client
            // is cleared. Both listeners are registered with the activity, so they are removed
            // when it stops, and any exception while building the client falls back to the account
            // picker.
            Task signInTask = session.signOut();
            SignInCallback successCallback = new SignInCallback(this, session);

            // مستمع النجاح مرتبط بدورة حياة النشاط وينفذ على الخيط الرئيسي
            signInTask.addOnSuccessListener(this, successCallback);

            // مستمع الفشل
            SignInCallback failureCallback = new SignInCallback(this, session);
            // Both listeners share one session and one task.
            signInTask.addOnFailureListener(this, failureCallback);
        } catch (Exception e) {
            // عند التعذر يفتح نافذة اختيار حساب النظام
            openAccountManager();
        }
    }

    public final void openAccountManager() {
        try {
            // Any failure creating or launching the account picker intent becomes a short toast
            // with the exception message instead of a crash.
            Intent addAccountIntent = LicenseHelper.createAccountPickerIntent();
            accountSettingsLauncher.launch(addAccountIntent);
        } catch (Exception e) {
            Toast.makeText(this, "تعذر فتح منتقي الحسابات: " + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    public final void launchBackupWork() {
        // Runs shareBackupToDrive as a coroutine in the lifecycle scope, like the upload path, so
        // it is cancelled with the activity and this call returns at once.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> app.core.BackupShareKt.shareBackupToDrive(this, continuation));
    }

    public final long getBackupIntervalHours() {
        // Reverses the mapping used in onCreate: 6h is checked first, then 12h, and anything else,
        // including no selection, gives 24.
        if (rbInterval6h.isChecked()) {
            return 6L;
        }
        return rbInterval12h.isChecked() ? 12L : 24L;
    }
}
