package com.yourname.qaqaccounting.ui.backup;
public class BackupManagementActivity extends androidx.appcompat.app.AppCompatActivity { public androidx.activity.result.ActivityResultLauncher filePickerLauncher; public void linkGoogleDrive(){} public void uploadToGoogleDriveNow(){} }
