/*
 * Coroutine body that, when run, sends the login screen on with the user captured at construction.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Result;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

public final class LoginSessionRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object user;
    public final LoginActivity activity;

    public LoginSessionRestoreJob(LoginActivity activity, Object user, Continuation continuation) {
        super(2, continuation);
        this.user = user;
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object p0, Continuation p1) {
        Object user = this.user;
        return new LoginSessionRestoreJob(this.activity, user, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        // Casting the arguments throws ClassCastException unless they are a CoroutineScope and a
        // Continuation; the new job then runs at once with Unit, and Unit is returned.
        LoginSessionRestoreJob job = (LoginSessionRestoreJob) create((CoroutineScope) p0, (Continuation) p1);
        Unit unit = Unit.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * A Result.Failure is dropped without routing; any other value must be a UserEntity or the cast
     * throws.
     */
    @Override
    public final Object invokeSuspend(Object p0) {
        // The resume value is passed to AppUtils.throwIfFailed before the captured user is looked
        // at.
        AppUtils.throwIfFailed(p0);
        Object result = user;
        if (!(result instanceof Result.Failure)) {
            LoginActivity.routeAfterLogin(this.activity, (UserEntity) result);
        }
        return Unit.INSTANCE;
    }
}
