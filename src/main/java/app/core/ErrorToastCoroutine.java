package app.core;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class ErrorToastCoroutine extends SuspendBlock implements TwoArgFunction {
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
      ErrorToastCoroutine coroutine = (ErrorToastCoroutine)this.create((TaskScope)scope, (ResumeHandle)continuation);
      UnitValue unit = UnitValue.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
