/*
 * Kotlin suspend lambda that shows a short toast on the main activity: a fixed Arabic prefix
 * followed by the exception's message. The body runs straight through without suspending.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.jvm.functions.Function2;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.MainActivity;

public final class ErrorToastCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
   public final MainActivity activity;
   public final Exception error;

   public ErrorToastCoroutine(MainActivity activity, Exception error, Continuation continuation) {
      // Arity 2 matches Function2, which takes a coroutine scope and a continuation.
      super(2, continuation);
      this.activity = activity;
      this.error = error;
   }

   @Override
   public final Continuation create(Object value, Continuation continuation) {
      return new ErrorToastCoroutine(this.activity, this.error, continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      // A failed previous result is rethrown here, before any toast is shown.
      AppUtils.throwIfFailed(result);
      StringBuilder message = new StringBuilder("حدث خطأ: ");
      message.append(this.error.getMessage());
      // Duration 0 is Toast.LENGTH_SHORT; if getMessage returns null, StringBuilder appends the
      // text "null".
      Toast.makeText(this.activity, message.toString(), 0).show();
      return Unit.INSTANCE;
   }

   @Override
   public final Object invoke(Object scope, Object continuation) {
      // Each invocation builds a fresh copy bound to the given continuation and runs its body at
      // once, so it returns Unit rather than a suspension marker.
      ErrorToastCoroutine coroutine = (ErrorToastCoroutine)this.create((CoroutineScope)scope, (Continuation)continuation);
      Unit unit = Unit.INSTANCE;
      coroutine.invokeSuspend(unit);
      return unit;
   }
}
