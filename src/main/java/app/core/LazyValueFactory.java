/*
 * Lazily builds one object chosen by a kind code fixed at construction, using the stored payload
 * as its input; the payload must be of the type its kind expects, or invoke throws
 * ClassCastException. Kind 0 wraps a store owner, 1 compiles a Room statement, 2 creates an SQLite
 * open helper, 3 makes an empty result array, and every other kind builds an ML Kit barcode
 * scanner client.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.room.RoomDatabase;

import android.content.Context;
import android.database.sqlite.SQLiteOpenHelper;

import com.google.mlkit.vision.barcode.internal.zzh;

import java.io.File;
import java.util.concurrent.Executor;

public final class LazyValueFactory extends Lambda implements Function0 {
    public final int kind;
    public final Object payload;

    public LazyValueFactory(final int kind, final Object payload) {
        super(0);
        this.kind = kind;
        this.payload = payload;
    }

    @Override
    public final Object invoke() {
        final int kind = this.kind;
        final Object payload = this.payload;
        switch (kind) {
            case 0: {
                return StoreOwnerSupport.from((StoreOwner) payload);
            }
            case 1: {
                final DaoHelper daoHelper = (DaoHelper) payload;
                final String query = daoHelper.createQuery();
                // Compiles the query text the helper builds against the helper's own Room
                // database.
                return ((RoomDatabase) daoHelper.database).compileStatement(query);
            }
            case 2: {
                final SupportSQLiteOpenHelper holder = (SupportSQLiteOpenHelper) payload;
                SQLiteOpenHelper helper;
                // The plain name is used when it is null or the no-backup flag is off; only a
                // named database with the flag set is placed in the no-backup directory.
                if (holder.name == null || !holder.useNoBackupDirectory) {
                    final Context context = holder.context;
                    final String name = holder.name;
                    final IndexedHolder refHolder = new IndexedHolder(19, null);
                    final SQLiteOpenCallback callback = holder.callback;
                    final boolean allowDataLoss = holder.allowDataLossOnRecovery;
                    helper = new AppSQLiteOpenHelper(context, name, refHolder, callback, allowDataLoss);
                }
                else {
                    final Context context = holder.context;
                    Intrinsics.checkNotNullParameter(context, "context");
                    final File noBackupFilesDir = context.getNoBackupFilesDir();
                    Intrinsics.checkNotNullExpressionValue(noBackupFilesDir, "context.noBackupFilesDir");
                    // For a name such as app.db this resolves to app.db inside the no-backup
                    // directory, and its absolute path is passed on as the database name.
                    final File file = new File(noBackupFilesDir, holder.name);
                    final Context helperContext = holder.context;
                    final String absolutePath = file.getAbsolutePath();
                    final IndexedHolder refHolder = new IndexedHolder(19, null);
                    final SQLiteOpenCallback callback = holder.callback;
                    final boolean allowDataLoss = holder.allowDataLossOnRecovery;
                    helper = new AppSQLiteOpenHelper(helperContext, absolutePath, refHolder, callback, allowDataLoss);
                }
                // Write-ahead logging follows the holder's flag in both branches.
                helper.setWriteAheadLoggingEnabled(holder.writeAheadLoggingEnabled);
                return helper;
            }
            case 3: {
                // The length matches the action array and every slot starts null, so three actions
                // give a three-slot empty array.
                return new AbstractResult[((SuspendAction[]) payload).length];
            }
            default: {
                final ExecutorConfig2 options = ((ScannerOptionsHolder) payload).options;
                MlKitSupport.checkNotNull(options, "You must provide a valid BarcodeScannerOptions.");
                final BarcodeScannerProvider provider = (BarcodeScannerProvider) ComponentRegistry.getInstance().get(BarcodeScannerProvider.class);
                final BarcodeDetectorTask detectorTask = (BarcodeDetectorTask) provider.detectorCache.get(options);
                Executor executor = options.executor;
                final ExecutorSelector executorSelector = provider.executorSelector;
                // Options without their own executor fall back to the provider's default executor.
                if (executor == null) {
                    executor = (Executor) executorSelector.defaultExecutorProvider.get();
                }
                // When the module is not bundled, the Play services module name is chosen; when it
                // is bundled, the in-app barcode-scanning module is chosen.
                final BarcodeModuleLoader2 moduleLoader = MlKitSupport.moduleLoader(true != ModuleAvailability.isBundled() ? "play-services-mlkit-barcode-scanning" : "barcode-scanning");
                return new zzh(options, detectorTask, executor, moduleLoader);
            }
        }
    }
}
