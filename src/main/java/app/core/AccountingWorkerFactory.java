package app.core;

import android.content.Context;

import androidx.work.Configuration;
import androidx.work.ListenableWorker;
import androidx.work.WorkManager;
import androidx.work.WorkerFactory;
import androidx.work.WorkerParameters;

import com.yourname.qaqaccounting.workers.AutoBackupWorker;
import com.yourname.qaqaccounting.workers.ServerNotificationWorker;

/**
 * Builds the app's background workers (auto-backup and server-notification sync) for WorkManager.
 */
public final class AccountingWorkerFactory extends WorkerFactory {

    /**
     * Sets WorkManager up with this factory. MainActivity calls it on every create, and WorkManager
     * may already have been started by its own initializer, so an initialized WorkManager is left
     * as it is.
     */
    public static void initialize(Context context) {
        if (WorkManager.isInitialized()) {
            return;
        }
        Configuration configuration = new Configuration.Builder()
                .setWorkerFactory(new AccountingWorkerFactory())
                // The workers run in the app's own process, named after its package; WorkManager
                // otherwise compares with ApplicationInfo.processName, which a host may leave unset.
                .setDefaultProcessName(context.getPackageName())
                .build();
        WorkManager.initialize(context.getApplicationContext(), configuration);
    }

    /**
     * Returns null for any other class name, so WorkManager falls back to its default factory.
     */
    @Override
    public ListenableWorker createWorker(Context appContext, String workerClassName, WorkerParameters workerParameters) {
        if (AutoBackupWorker.class.getName().equals(workerClassName)) {
            return new AutoBackupWorker(appContext, workerParameters);
        }
        if (ServerNotificationWorker.class.getName().equals(workerClassName)) {
            return new ServerNotificationWorker(appContext, workerParameters);
        }
        return null;
    }
}
