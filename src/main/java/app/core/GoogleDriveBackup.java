/*
 * Coroutine body that copies a local backup file into a document-tree folder linked for Google
 * Drive, through DocumentsContract. It reads the folder URI from AccountingStore, picks or creates
 * a subfolder, replaces any same-named file, streams the bytes, prunes surplus .db backups, then
 * records the sync time and details in settings. Each outcome is returned wrapped by ResultBox:
 * the new document URI on success, or a Kotlin failure carrying an exception. create and invoke
 * follow the SuspendLambda pattern, building a new instance per call that shares the same context
 * and file.
 */
package app.core;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.io.ByteStreamsKt;
import kotlin.io.ConstantsKt;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import android.content.Context;
import android.net.Uri;
import android.provider.DocumentsContract;

import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class GoogleDriveBackup extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Context appContext;
    public final File backupFile;

    /**
     * Arity 2 matches Function2; the continuation passed in is the caller's, handed to
     * SuspendLambda.
     */
    public GoogleDriveBackup(Context context, File file, Continuation continuation) {
        super(2, continuation);
        this.appContext = context;
        this.backupFile = file;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new GoogleDriveBackup(this.appContext, this.backupFile, continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        File file = this.backupFile;
        Context context = this.appContext;
        // Rethrows if the resume value is a failure; the body has no suspension points, so it runs
        // straight through in one call.
        ResultKt.throwOnFailure(result);
        Object value;
        try {
            String treeUri = AccountingStore.getGdriveFolderUri(context);
            // A blank stored URI ends the run with a wrapped failure instead of a thrown
            // exception.
            if (StringHelper.isBlank(treeUri)) {
                return ResultBox.wrap(ResultKt.createFailure(new Exception("\u0644\u0645 \u064a\u062a\u0645 \u0631\u0628\u0637 \u0645\u062c\u0644\u062f \u0639\u0644\u0649 Google Drive \u0628\u0639\u062f")));
            }
            DocumentEntry folder = DocumentEntry.fromTreeUri(context, Uri.parse(treeUri));
            // An inaccessible folder ends the run with a wrapped failure before anything is
            // written.
            if (!folder.isAccessible()) {
                return ResultBox.wrap(ResultKt.createFailure(new Exception("\u0627\u0646\u062a\u0647\u062a \u0635\u0644\u0627\u062d\u064a\u0629 \u0627\u0644\u0648\u0635\u0648\u0644 \u0644\u0644\u0645\u062c\u0644\u062f \u0627\u0644\u0633\u062d\u0627\u0628\u064a. \u064a\u0631\u062c\u0649 \u0625\u0639\u0627\u062f\u0629 \u0631\u0628\u0637\u0647.")));
            }
            // Back up into an app subfolder unless the chosen folder already is one
            String folderName = folder.getName();
            // If the folder's name matches any of the three names it is used directly; a null name
            // counts as no match, so the subfolder lookup continues.
            if (folderName == null || !StringHelper.matches(folderName, "\u0627\u0644\u0645\u062d\u0627\u0633\u0628", true)) {
                String folderName2 = folder.getName();
                if (folderName2 == null || !StringHelper.matches(folderName2, "AlMohaseb", true)) {
                    String folderName3 = folder.getName();
                    if (folderName3 == null || !StringHelper.matches(folderName3, "QAQ", true)) {
                        // Four existing subfolder names are tried in order and the first found
                        // wins; only when none exists is a new folder created, always under the
                        // first name.
                        DocumentEntry appFolder = folder.findFile("\u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0628\u0644\u0627\u0633");
                        if (appFolder == null) {
                            appFolder = folder.findFile("\u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0628\u0631\u0648");
                        }
                        if (appFolder == null) {
                            appFolder = folder.findFile("AlMohaseb Plus");
                        }
                        if (appFolder == null) {
                            appFolder = folder.findFile("AlMohaseb Pro");
                        }
                        if (appFolder == null) {
                            Uri parentUri = folder.uri;
                            Context folderContext = folder.context;
                            Uri newFolderUri = null;
                            try {
                                newFolderUri = DocumentsContract.createDocument(folderContext.getContentResolver(),
                                        parentUri, "vnd.android.document/directory",
                                        "\u0627\u0644\u0645\u062d\u0627\u0633\u0628 \u0628\u0644\u0627\u0633");
                            } catch (Exception e) {
                            }
                            if (newFolderUri != null) {
                                appFolder = new DocumentEntry(folderContext, newFolderUri);
                            }
                        }
                        // If creation threw or returned null, folder stays the linked folder, so
                        // the backup is still written, only without a subfolder.
                        if (appFolder != null) {
                            folder = appFolder;
                        }
                    }
                }
            }
            // Any document already holding the backup file's name is deleted before the new one is
            // created; a failed delete is ignored and the run continues.
            DocumentEntry existing = folder.findFile(file.getName());
            if (existing != null) {
                try {
                    DocumentsContract.deleteDocument(existing.context.getContentResolver(), existing.uri);
                } catch (Exception e) {
                }
            }
            String fileName = file.getName();
            Uri parentUri = folder.uri;
            Context folderContext = folder.context;
            Uri fileUri = null;
            try {
                // The MIME type is generic binary; an exception here leaves fileUri null, which
                // becomes the wrapped failure below.
                fileUri = DocumentsContract.createDocument(folderContext.getContentResolver(), parentUri,
                        "application/octet-stream", fileName);
            } catch (Exception e) {
            }
            DocumentEntry created = fileUri != null ? new DocumentEntry(folderContext, fileUri) : null;
            if (created == null) {
                return ResultBox.wrap(ResultKt.createFailure(new Exception("\u0641\u0634\u0644 \u0625\u0646\u0634\u0627\u0621 \u0627\u0644\u0645\u0644\u0641 \u0641\u064a \u0645\u062c\u0644\u062f Google Drive")));
            }
            // openOutputStream can return null, which is reported as a failure rather than
            // dereferenced.
            OutputStream output = context.getContentResolver().openOutputStream(created.uri);
            if (output == null) {
                return ResultBox.wrap(ResultKt.createFailure(new Exception("\u062a\u0639\u0630\u0631 \u0641\u062a\u062d \u0645\u062c\u0631\u0649 \u0627\u0644\u0643\u062a\u0627\u0628\u0629 \u0627\u0644\u0633\u062d\u0627\u0628\u064a\u0629")));
            }
            // Each stream is closed whether the copy succeeds or throws, the input before the
            // output, and the original throwable is rethrown; if it is an Exception, the outer
            // catch wraps it as a failure.
            try {
                FileInputStream input = new FileInputStream(file);
                try {
                    // Copies with Kotlin's default buffer size until the input is exhausted.
                    ByteStreamsKt.copyTo(input, output, ConstantsKt.DEFAULT_BUFFER_SIZE);
                } catch (Throwable t) {
                    CloseUtils.closeFinally(input, t);
                    throw t;
                }
                CloseUtils.closeFinally(input, null);
            } catch (Throwable t) {
                CloseUtils.closeFinally(output, t);
                throw t;
            }
            CloseUtils.closeFinally(output, null);
            // Keep at most ten .db backups in the folder
            try {
                DocumentEntry[] entries = folder.listFiles();
                ArrayList<DocumentEntry> backups = new ArrayList<>();
                // Only entries whose name ends with ".db" are collected; unnamed entries are
                // skipped, and other files are never deleted here.
                for (DocumentEntry entry : entries) {
                    String entryName = entry.getName();
                    if (entryName != null && StringHelper.endsWith(entryName, ".db", false)) {
                        backups.add(entry);
                    }
                }
                // The list is sorted with IndexedComparator(17) and the first size-minus-ten
                // entries are deleted; with 13 backups, the first 3 in that order go. Single
                // deletion failures are ignored, and any error in the whole pruning step is
                // swallowed so it cannot fail a backup already written.
                if (backups.size() > 10) {
                    for (DocumentEntry old : (List<DocumentEntry>) CollectionsKt.take(
                            CollectionsKt.sortedWith(backups, new IndexedComparator(17)), backups.size() - 10)) {
                        try {
                            DocumentsContract.deleteDocument(old.context.getContentResolver(), old.uri);
                        } catch (Exception e) {
                        }
                    }
                }
            } catch (Exception e) {
            }
            // The sync time and a "name (size KB)" summary are stored only after a successful
            // write; file.length() / 1024 truncates, so a 1,500-byte file shows as 1 KB.
            long currentTimeMillis = System.currentTimeMillis();
            AccountingStore.getSettingsPreferences(context).edit().putLong("gdrive_last_sync_time", currentTimeMillis).apply();
            long sizeKb = file.length() / 1024;
            AccountingStore.setGdriveLastSyncDetails(context, file.getName() + " (" + sizeKb + " KB)");
            // The success value is the URI of the newly created document.
            value = created.uri;
        } catch (Exception e) {
            value = ResultKt.createFailure(e);
        }
        return ResultBox.wrap(value);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once with Unit as the resume value; since the body never suspends, this
        // returns the final wrapped result.
        return ((GoogleDriveBackup) create(obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
