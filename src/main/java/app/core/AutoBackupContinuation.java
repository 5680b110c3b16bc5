/*
 * Holds the suspended state of AutoBackupWorker.doWork so the Kotlin coroutine machinery can
 * resume it. On resume it stores the delivered result, sets the high bit of label, and re-enters
 * doWork with this same object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.workers.AutoBackupWorker;

public final class AutoBackupContinuation extends ContinuationImpl {
    public Object result;
    public final AutoBackupWorker worker;
    /**
     * State-machine position that doWork reads; its high bit is set on resume by invokeSuspend.
     */
    public int label;

    public AutoBackupContinuation(AutoBackupWorker autoBackupWorker, Continuation continuation) {
        super(continuation);
        this.worker = autoBackupWorker;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Mark the continuation as resumed
        this.label |= Integer.MIN_VALUE;
        return this.worker.doWork(this);
    }
}
