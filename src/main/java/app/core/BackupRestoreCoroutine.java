/*
 * Restores the app database from a backup file as the body of a coroutine, then refreshes state
 * that depends on it. invokeSuspend closes the open database and deletes its -wal and -shm side
 * files. It copies the backup over the database file through BackupManager.restoreBackup, deletes
 * the side files again and resets the store. It then re-imports company settings, saves a count of
 * journal entries plus invoices, and may take a company name from the backup file name; errors in
 * these three steps are swallowed. Any Exception from the main steps becomes a failure Result
 * instead of being thrown.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Context;

import androidx.sqlite.db.SupportSQLiteOpenHelper;
import android.database.Cursor;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.io.File;
import java.io.FileInputStream;

public final class BackupRestoreCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final File backupFile;
    public final BackupManager backupHelper;

    public BackupRestoreCoroutine(BackupManager backupManager, File file, Continuation continuation) {
        super(2, continuation);
        this.backupHelper = backupManager;
        this.backupFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Builds a fresh instance with the same backup manager and file, bound to the given
        // continuation; the first argument is ignored.
        return new BackupRestoreCoroutine(this.backupHelper, this.backupFile, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // obj is cast to CoroutineScope, so passing anything else throws ClassCastException before
        // any restore work starts.
        return ((BackupRestoreCoroutine) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        File file = this.backupFile;
        BackupManager backupManager = this.backupHelper;
        // Rethrows if the resumed value is a failure. The body has no suspension points, so it
        // runs from start to finish in one call.
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            Context context = backupManager.context;
            // The database file is named by getBackupPath(), and the side files below are found by
            // appending -wal and -shm to that same name.
            File databasePath = context.getDatabasePath(backupManager.getBackupPath());
            File parentFile = databasePath.getParentFile();
            // getParentFile can return null; mkdirs makes sure the target folder exists before the
            // copy writes into it.
            if (parentFile != null) {
                parentFile.mkdirs();
            }
            AccountingStore store = AppDatabase.companion;
            // The database is closed before its file is replaced, so no open connection is still
            // using the old file during the copy.
            store.closeDatabase();
            // Stale write-ahead log and shared-memory files belong to the old database; removing
            // them stops SQLite from applying old journal pages to the restored file.
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-wal").delete();
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-shm").delete();
            FileInputStream stream = new FileInputStream(file);
            try {
                // If the copy throws, closeFinally closes the stream with that error attached and
                // the error is rethrown to the outer catch.
                backupManager.restoreBackup(stream, databasePath);
            } catch (Throwable th) {
                CloseUtils.closeFinally(stream, th);
                throw th;
            }
            CloseUtils.closeFinally(stream, null);
            // Deleted a second time after the copy, so no journal files sit next to the restored
            // database when the store is reset.
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-wal").delete();
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-shm").delete();
            store.resetDatabase(context);
            try {
                // A failed settings import is ignored, so a restore whose file copy succeeded
                // still returns success.
                AccountingStore.importCompanySettings(context, ((SupportSQLiteOpenHelper) store.getAppDatabase(context).getOpenHelper()).getWritableDatabase());
            } catch (Throwable unused) {
            }
            // Count the restored records; failures here do not fail the restore
            try {
                Cursor cursor = ((SupportSQLiteOpenHelper) AppDatabase.getDatabase(context).getOpenHelper()).getReadableDatabase()
                        .query("SELECT (SELECT COUNT(*) FROM journal_entries) + (SELECT COUNT(*) FROM invoices)");
                int count;
                try {
                    // moveToFirst is false for an empty result, which gives 0. For example, 40
                    // journal entries and 5 invoices give 45, which saveRecordCount then stores.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } catch (Throwable th) {
                    CloseUtils.closeFinally(cursor, th);
                    throw th;
                }
                CloseUtils.closeFinally(cursor, null);
                LicenseHelper.stats.saveRecordCount(context, count);
            } catch (Throwable unused) {
            }
            // Adopt the name from the backup file when the company name is unset or still the default
            try {
                String name = file.getName();
                Intrinsics.checkNotNull(name);
                if (StringUtils.startsWith(name, "", false)) {
                    // Only file names ending in _Backup or _AutoBackup are used as a source for
                    // the company name.
                    if (StringUtils.endsWith(name, "_Backup", false) || StringUtils.endsWith(name, "_AutoBackup", false)) {
                        // Removes the _Backup and _AutoBackup suffixes, turns underscores into
                        // spaces and trims the result.
                        String accountName = StringUtils.trim(StringUtils.replace(StringUtils.removeSuffix(StringUtils.removeSuffix(StringUtils.stripPrefix("", name), "_Backup"), "_AutoBackup"), "_", " ")).toString();
                        // A blank result, or one starting with Account_, is skipped, and the
                        // current name stays as it is.
                        if (!StringUtils.isBlank(accountName) && !StringUtils.startsWith(accountName, "Account_", true)) {
                            String companyName = AccountingStore.getCompanyName(context);
                            // The name is overwritten only when none is set or it still equals the
                            // built-in default text. The active profile is then renamed to match.
                            if (StringUtils.isBlank(companyName) || Intrinsics.areEqual(companyName, "المحاسب بلاس")) {
                                AccountingStore.setCompanyName(context, accountName);
                                ProfileManager.updateProfileName(context, ProfileManager.getActiveProfile(context).id, accountName);
                            }
                        }
                    }
                }
            } catch (Throwable unused) {
            }
            result = Unit.INSTANCE;
        } catch (Exception e) {
            // Only Exception is caught here; other Throwables reach the caller.
            result = ResultKt.createFailure(e);
        }
        return ResultBox.wrap(result);
    }
}
