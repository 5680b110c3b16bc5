/*
 * Hilt entry point that injects dependencies into the backup management activity.
 */
package com.yourname.qaqaccounting.ui.backup;

public interface BackupManagementActivity_GeneratedInjector {
  void injectBackupManagementActivity(BackupManagementActivity backupManagementActivity);
}
