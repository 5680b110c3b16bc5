/*
 * Coroutine body that reports a failed backup on the UI. It dismisses the progress dialog, shows a
 * long Toast with the failure message taken from result, then calls finishAffinity on the
 * activity. create copies the captured dialog, activity and result into a new instance bound to
 * the given continuation. invoke builds that instance and runs invokeSuspend with Unit.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;

import kotlin.jvm.functions.Function2;

import android.app.ProgressDialog;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class CreateBackupErrorTask extends SuspendLambda implements Function2<Object, Object, Object> {
  public final ProgressDialog dialog;
  public final MainActivity activity;
  public final Object result;

  public CreateBackupErrorTask(ProgressDialog progressDialog, MainActivity mainActivity, Object obj, Continuation continuation) {
    super(2, continuation);
    this.dialog = progressDialog;
    this.activity = mainActivity;
    this.result = obj;
  }

  @Override
  public final Continuation create(Object obj, Continuation continuation) {
    return new CreateBackupErrorTask(this.dialog, this.activity, this.result, continuation);
  }

  @Override
  public final Object invoke(Object obj, Object obj2) {
    return ((CreateBackupErrorTask) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object obj) {
    AppUtils.throwIfFailed(obj);
    this.dialog.dismiss();
    Object outcome = this.result;
    // If result holds no exception, error is null and the concatenation appends the text "null" to
    // the message.
    Throwable error = Result2.exceptionOrNull(outcome);
    Toast.makeText(this.activity, "تعذر إنشاء النسخة: " + (error != null ? error.getMessage() : null), 1).show();
    // finishAffinity closes this activity along with the activities below it in the same task.
    this.activity.finishAffinity();
    return Unit.INSTANCE;
  }
}
