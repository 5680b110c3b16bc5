package app.core;

import androidx.work.ExistingWorkPolicy;
import androidx.work.impl.WorkContinuationImpl;
import androidx.work.impl.WorkManagerImpl;

import java.util.List;

/**
 * WorkManager's continuation of the named requests; policy is the ExistingWorkPolicy's ordinal.
 */
public final class WorkTask extends WorkContinuationImpl {
    public WorkTask(WorkManagerImpl workManager, String name, int policy, List requests) {
        super(workManager, name, ExistingWorkPolicy.values()[policy], requests);
    }
}
