/*
 * Runs as a coroutine body that hands the recovery intent carried by a
 * UserRecoverableAuthException to the sign-in launcher of BackupManagementActivity, so the user
 * can resolve the auth problem. create copies the activity and exception into a fresh instance for
 * each continuation. invoke builds that instance and runs invokeSuspend straight through, because
 * the body never suspends.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.google.android.gms.auth.UserRecoverableAuthException;
import com.yourname.qaqaccounting.ui.backup.BackupManagementActivity;

public final class BackupRecoveryJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final BackupManagementActivity activity;
    public final UserRecoverableAuthException $e;

    public BackupRecoveryJob(BackupManagementActivity backupManagementActivity, UserRecoverableAuthException userRecoverableAuthException, Continuation continuation) {
        super(2, continuation);
        this.activity = backupManagementActivity;
        this.$e = userRecoverableAuthException;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new BackupRecoveryJob(this.activity, this.$e, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Passes the resume value through AppUtils.throwIfFailed before the launcher is touched.
        AppUtils.throwIfFailed(obj);
        this.activity.driveSignInLauncher.launch(this.$e.getIntent());
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The scope argument is cast but create ignores it; only the continuation is carried into
        // the new instance.
        BackupRecoveryJob backupRecoveryJob = (BackupRecoveryJob) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        backupRecoveryJob.invokeSuspend(unit);
        return unit;
    }
}
