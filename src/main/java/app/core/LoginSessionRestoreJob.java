package app.core;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

/**
 * Routes the login screen onward once the stored user result is available.
 */
public final class LoginSessionRestoreJob extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Object user;
    public final LoginActivity activity;

    public LoginSessionRestoreJob(LoginActivity activity, Object user, ContinuationRef continuation) {
        super(2, continuation);
        this.user = user;
        this.activity = activity;
    }

    @Override
    public final ContinuationRef create(Object p0, ContinuationRef p1) {
        Object user = this.user;
        return new LoginSessionRestoreJob(this.activity, user, p1);
    }

    @Override
    public final Object invoke(Object p0, Object p1) {
        LoginSessionRestoreJob job = (LoginSessionRestoreJob) create((ScopeRef) p0, (ContinuationRef) p1);
        UnitValue unit = UnitValue.INSTANCE;
        job.invokeSuspend(unit);
        return unit;
    }

    /**
     * A ResultFailure is dropped without routing; any other value must be a UserEntity or the cast
     * throws.
     */
    @Override
    public final Object invokeSuspend(Object p0) {
        AppUtils.throwIfFailed(p0);
        Object result = user;
        if (!(result instanceof ResultFailure)) {
            LoginActivity.routeAfterLogin(this.activity, (UserEntity) result);
        }
        return UnitValue.INSTANCE;
    }
}
