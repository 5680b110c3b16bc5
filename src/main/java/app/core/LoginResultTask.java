/*
 * Coroutine step that applies a login outcome to a LoginActivity. The outcome, captured at
 * construction, is either a Kotlin Result.Failure or a UserEntity. invokeSuspend resets pin setup
 * and re-enables the login button. It then routes a user onward or shows the failure's message in
 * a long toast. invoke builds a fresh copy bound to the continuation and runs it at once.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Result;
import kotlin.Unit;
import kotlinx.coroutines.CoroutineScope;

import android.view.View;
import android.widget.Toast;

import com.yourname.qaqaccounting.data.local.entity.UserEntity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

public final class LoginResultTask extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LoginActivity activity;
    public final Object result;

    public LoginResultTask(LoginActivity loginActivity, Object obj, Continuation continuation) {
        super(2, continuation);
        this.activity = loginActivity;
        this.result = obj;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoginResultTask(activity, result, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        LoginResultTask task = (LoginResultTask) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        task.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        AppUtils.throwIfFailed(obj);
        LoginActivity loginActivity = this.activity;
        // Cleared before the button check, so it is reset even when btnLogin is unset.
        loginActivity.pinSetupRequired = false;
        View view = loginActivity.btnLogin;
        // An unset btnLogin raises Kotlin's uninitialized-property exception rather than a plain
        // NullPointerException.
        if (view == null) {
            Intrinsics.throwUninitializedPropertyAccessException("btnLogin");
            throw null;
        }
        view.setEnabled(true);
        Object obj2 = this.result;
        // Any result that is not a Result.Failure is cast to UserEntity and routed on.
        if (!(obj2 instanceof Result.Failure)) {
            LoginActivity.routeAfterLogin(loginActivity, (UserEntity) obj2);
        }
        // Only a Result.Failure yields an exception, so a success never reaches the toast.
        Throwable exceptionOrNull = obj2 instanceof Result.Failure ? ((Result.Failure) obj2).exception : null;
        if (exceptionOrNull != null) {
            String message = exceptionOrNull.getMessage();
            if (message == null) {
                // Fallback text for exceptions that carry no message.
                message = "فشل تسجيل الدخول";
            }
            Toast.makeText(loginActivity, message, 1).show();
        }
        return Unit.INSTANCE;
    }
}
