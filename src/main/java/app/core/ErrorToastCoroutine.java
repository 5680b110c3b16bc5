package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final Exception error;

   public ErrorToastCoroutine(MainActivity activity, Exception error, ResumeHandle continuation) {
      super(2, continuation);
      this.activity = activity;
      this.error = error;
   }

   @Override
   public final ResumeHandle create(Object value, ResumeHandle continuation) {
      return new ErrorToastCoroutine(this.activity, this.error, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      AppUtils.throwIfFailed(result);
      StringBuilder message = new StringBuilder("حدث خطأ: ");
      message.append(this.error.getMessage());
      Toast.makeText(this.activity, message.toString(), 0).show();
      return UnitValue.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      ErrorToastCoroutine coroutine = (ErrorToastCoroutine)this.create((CoroutineScope)scope, (ResumeHandle)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
