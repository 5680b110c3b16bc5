/*
 * Cancels every unfinished WorkManager job that has the given name, all inside one database
 * transaction. When pruneWork is set, it then calls WorkSchedulers.scheduleEligibleWork with
 * fields of the WorkManagerImpl, after the transaction has ended.
 */
package app.core;

import androidx.work.impl.WorkDatabase;

import androidx.work.impl.WorkManagerImpl;

public final class CancelWorkByNameRunnable extends CancelWorkTask {
    public final boolean pruneWork;
    public final String workName;
    public final WorkManagerImpl workManagerImpl;

    public CancelWorkByNameRunnable(WorkManagerImpl workManagerImpl, String workName, boolean pruneWork) {
        super();
        this.workManagerImpl = workManagerImpl;
        this.workName = workName;
        this.pruneWork = pruneWork;
    }

    @Override
    public final void execute() {
        WorkManagerImpl workManagerImpl = this.workManagerImpl;
        WorkDatabase workDatabase = workManagerImpl.l1IlIl;
        workDatabase.beginTransaction();
        // If any cancel call throws, setTransactionSuccessful is skipped and endTransaction in the
        // finally block rolls back all cancellations made so far.
        try {
            for (String workSpecId : workDatabase.workSpecDao().getUnfinishedWorkWithName(this.workName)) {
                CancelWorkTask.cancel(workManagerImpl, workSpecId);
            }
            workDatabase.setTransactionSuccessful();
        } finally {
            workDatabase.endTransaction();
        }
        // Hand the remaining work back to the schedulers
        if (this.pruneWork) {
            // This runs only after endTransaction, so scheduling sees the committed cancellations.
            WorkSchedulers.scheduleEligibleWork(workManagerImpl.Il1IlI, workManagerImpl.l1IlIl, workManagerImpl.lIl1Il);
        }
    }
}
