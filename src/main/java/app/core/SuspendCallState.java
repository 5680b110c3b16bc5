/*
 * Continuation frame for BackupManager.importBackupFile, holding its resume label and last result.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendCallState extends ContinuationImpl {
    public int label;
    public final BackupManager owner;
    public Object result;

    public SuspendCallState(BackupManager backupManager, SuspendContinuation continuation) {
        super(continuation);
        this.owner = backupManager;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets only the top bit, so label 2 becomes 0x80000002 and the resume point stays in the
        // low bits.
        this.label |= Integer.MIN_VALUE;
        Object importBackupFile = this.owner.importBackupFile(null, this);
        // The suspension marker passes through unchanged; any other value is wrapped in Result2.
        return importBackupFile == CoroutineState.COROUTINE_SUSPENDED ? importBackupFile : new Result2(importBackupFile);
    }
}
