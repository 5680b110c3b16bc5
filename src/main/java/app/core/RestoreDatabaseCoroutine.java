/*
 * Suspend block that replaces the app's database file with a backup read from a content Uri and
 * returns the outcome wrapped by ResultBox. Before copying, it closes the database and deletes the
 * -wal and -shm side files, so stale SQLite journal data is not applied to the copied file. After
 * the copy it deletes them again and resets the database. It then imports company settings and
 * stores the combined count of journal entries and invoices as the trial operation count; both
 * steps are best effort.
 */
package app.core;

import kotlin.ResultKt;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;

import com.yourname.qaqaccounting.data.local.AppDatabase;

import java.io.File;
import java.io.InputStream;

public final class RestoreDatabaseCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManager backupManager;
    public final Uri uri;

    public RestoreDatabaseCoroutine(BackupManager backupManager, Uri uri, Continuation continuation) {
        super(2, continuation);
        this.backupManager = backupManager;
        this.uri = uri;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new RestoreDatabaseCoroutine(this.backupManager, this.uri, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        BackupManager backupManager = this.backupManager;
        // Rethrows when the coroutine resumed with a failure, instead of running the restore.
        ResultKt.throwOnFailure(obj);
        Object result;
        try {
            Context context = backupManager.context;
            // The backup path is used as the database name, so the copy overwrites the live
            // database file.
            File databasePath = context.getDatabasePath(backupManager.getBackupPath());
            File parentFile = databasePath.getParentFile();
            if (parentFile != null) {
                // Creates the database directory if it is missing; a failed mkdirs is not checked
                // here.
                parentFile.mkdirs();
            }
            AccountingStore companion = AppDatabase.companion;
            // The open database is closed before its file is overwritten.
            companion.closeDatabase();
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-wal").delete();
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-shm").delete();
            // A null stream becomes the unreadable-backup failure below; an exception thrown here
            // falls to the outer catch.
            InputStream inputStream = context.getContentResolver().openInputStream(this.uri);
            result = Unit.INSTANCE;
            Object copied;
            if (inputStream != null) {
                try {
                    backupManager.restoreBackup(inputStream, databasePath);
                } catch (Throwable th) {
                    // The stream is closed on the failure path as well as on success before the
                    // error propagates.
                    CloseUtils.closeFinally(inputStream, th);
                    throw th;
                }
                CloseUtils.closeFinally(inputStream, null);
                copied = result;
            } else {
                copied = null;
            }
            // copied is null only when no stream could be opened, and that yields a failure result
            // with a fixed message.
            if (copied == null) {
                return ResultBox.wrap(ResultKt.createFailure(new Exception("تعذر قراءة ملف النسخة")));
            }
            // The side files are removed again after the copy, so the restored file opens without
            // leftover journal files.
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-wal").delete();
            new File(databasePath.getParent(), backupManager.getBackupPath() + "-shm").delete();
            companion.resetDatabase(context);
            try {
                // Import failures are swallowed, so the restore still reports success if company
                // settings cannot be applied.
                AccountingStore.importCompanySettings(context, ((SupportSQLiteOpenHelper) companion.getAppDatabase(context).getOpenHelper()).getWritableDatabase());
            } catch (Throwable unused) {
            }
            // Counting the restored operations is best effort; failures do not fail the restore
            try {
                // The single row holds both counts added together; 40 journal entries and 12
                // invoices give 52.
                Cursor cursor = ((SupportSQLiteOpenHelper) AppDatabase.companion.getAppDatabase(context).getOpenHelper()).getReadableDatabase()
                        .query("SELECT (SELECT COUNT(*) FROM journal_entries) + (SELECT COUNT(*) FROM invoices)");
                int count;
                try {
                    // An empty result gives 0.
                    count = cursor.moveToFirst() ? cursor.getInt(0) : 0;
                } catch (Throwable th) {
                    CloseUtils.closeFinally(cursor, th);
                    throw th;
                }
                CloseUtils.closeFinally(cursor, null);
                LicenseHelper.INSTANCE.setTrialOpsCount(context, count);
            } catch (Throwable unused) {
            }
        } catch (Exception e) {
            // Any Exception from the steps above becomes a failure result; Errors still propagate
            // to the caller.
            result = ResultKt.createFailure(e);
        }
        return ResultBox.wrap(result);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the continuation and runs it at once, with Unit as the
        // resume value.
        return ((RestoreDatabaseCoroutine) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
