/*
 * Hands eligible WorkManager work specs to a list of schedulers. Inside one database transaction
 * it reads content-URI work and limited regular work, marks both as scheduled at the current time,
 * and reads up to 200 specs meant for all schedulers. After the transaction ends, the marked batch
 * goes to schedulers whose isScheduled is true, and the 200-spec batch goes to those where it is
 * false.
 */
package app.core;

import androidx.work.impl.WorkDatabase;
import androidx.work.impl.model.WorkSpec;
import androidx.work.impl.model.WorkSpecDao;

import java.util.Iterator;
import java.util.List;

public abstract class WorkSchedulers
{
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        WorkLogger.tagWithPrefix("Schedulers");
    }
    
    public static void markScheduled(final WorkSpecDao workSpecDao, final Clock clock, final List<WorkSpec> list) {
        if (list.size() > 0) {
            // All specs marked in one call share the same timestamp.
            final long time = System.currentTimeMillis();
            final Iterator<WorkSpec> iterator = list.iterator();
            while (iterator.hasNext()) {
                workSpecDao.markWorkSpecScheduled(iterator.next().id, time);
            }
        }
    }
    
    public static void scheduleEligibleWork(final WorkConfig workConfig, final WorkDatabase workDatabase, final List<WorkScheduler> list) {
        // A null or empty scheduler list returns before the database is touched.
        if (list == null || list.size() == 0) {
            return;
        }
        final WorkSpecDao workSpecDao = workDatabase.workSpecDao();
        // The reads and marks commit together; if any step throws, setTransactionSuccessful is
        // skipped and endTransaction rolls back the marks.
        workDatabase.beginTransaction();
        List<WorkSpec> eligibleWorkForScheduling;
        List<WorkSpec> allEligibleWorkSpecsForScheduling;
        try {
            final List<WorkSpec> eligibleWorkForSchedulingWithContentUris = workSpecDao.getEligibleWorkForSchedulingWithContentUris();
            markScheduled(workSpecDao, workConfig.clock, eligibleWorkForSchedulingWithContentUris);
            eligibleWorkForScheduling = workSpecDao.getEligibleWorkForScheduling(workConfig.schedulerLimit);
            markScheduled(workSpecDao, workConfig.clock, eligibleWorkForScheduling);
            // Content-URI specs are appended after the limited batch; 3 limited and 2 URI specs
            // give a single 5-spec array.
            eligibleWorkForScheduling.addAll(eligibleWorkForSchedulingWithContentUris);
            // This batch is read after marking and is not marked itself.
            allEligibleWorkSpecsForScheduling = workSpecDao.getAllEligibleWorkSpecsForScheduling(200);
            workDatabase.setTransactionSuccessful();
        }
        finally {
            workDatabase.endTransaction();
        }
        if (eligibleWorkForScheduling.size() > 0) {
            final WorkSpec[] array = eligibleWorkForScheduling.toArray(new WorkSpec[eligibleWorkForScheduling.size()]);
            for (final WorkScheduler workScheduler : list) {
                // Schedulers reporting isScheduled get only the freshly marked batch.
                if (workScheduler.isScheduled()) {
                    workScheduler.enqueue(array);
                }
            }
        }
        if (allEligibleWorkSpecsForScheduling.size() > 0) {
            final WorkSpec[] array2 = allEligibleWorkSpecsForScheduling.toArray(new WorkSpec[allEligibleWorkSpecsForScheduling.size()]);
            for (final WorkScheduler workScheduler2 : list) {
                // Schedulers not reporting isScheduled get the broader 200-spec batch instead.
                if (!workScheduler2.isScheduled()) {
                    workScheduler2.enqueue(array2);
                }
            }
        }
    }
}
