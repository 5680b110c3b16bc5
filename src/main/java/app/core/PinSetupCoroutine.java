/*
 * Coroutine lambda that finishes PIN setup on the login screen. When run, it dismisses the dialog
 * and shows a long toast. It then starts MainActivity in a fresh task and finishes the login
 * activity. create copies the captured dialog and activities into a new instance for each
 * continuation. invoke builds such an instance and runs its body directly with Unit.
 */
package app.core;

import kotlin.ResultKt;

import androidx.appcompat.app.AlertDialog;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import android.content.Intent;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.MainActivity;
import com.yourname.qaqaccounting.ui.security.LoginActivity;

public final class PinSetupCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * activity is only the toast context; loginActivity launches the next screen and is finished.
     */
    public final LoginActivity activity;
    public final AlertDialog dialog;
    public final LoginActivity loginActivity;

    public PinSetupCoroutine(AlertDialog downloadCallback, LoginActivity loginActivity, LoginActivity loginActivity2, Continuation continuation) {
        super(2, continuation);
        this.dialog = downloadCallback;
        this.activity = loginActivity;
        this.loginActivity = loginActivity2;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        LoginActivity loginActivity = this.activity;
        return new PinSetupCoroutine(this.dialog, loginActivity, this.loginActivity, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows a failure result before any UI work, so the dialog stays open if the coroutine
        // failed.
        ResultKt.throwOnFailure(obj);
        this.dialog.dismiss();
        // 1 is Toast.LENGTH_LONG.
        Toast.makeText(this.activity, "تم تعيين رمز PIN بنجاح وأمان ✅", 1).show();
        LoginActivity loginActivity = this.loginActivity;
        Intent intent = new Intent(loginActivity, (Class<?>) MainActivity.class);
        // 268468224 is FLAG_ACTIVITY_NEW_TASK (268435456) plus FLAG_ACTIVITY_CLEAR_TASK (32768),
        // so MainActivity becomes the only activity in a new task.
        intent.setFlags(268468224);
        loginActivity.startActivity(intent);
        loginActivity.finish();
        return Unit.INSTANCE;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        PinSetupCoroutine pinSetup = (PinSetupCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        // Runs the body straight away on the calling thread; the result is ignored and Unit is
        // returned.
        pinSetup.invokeSuspend(unit);
        return unit;
    }
}
