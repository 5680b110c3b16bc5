/*
 * Reacts to each exchange-screen state the view model emits by updating the currency exchange
 * activity's button, progress bar and toasts. As a coroutine lambda, create copies the incoming
 * state into a fresh collector, and invoke builds one and runs invokeSuspend at once, which
 * branches on the state's type. Ready and failed states re-enable the execute button with its
 * label and hide the spinner. A started state disables the button, clears its text and shows the
 * spinner. A succeeded state resets the view model to ready and closes the activity.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yourname.qaqaccounting.ui.exchange.CurrencyExchangeActivity;

import kotlin.jvm.internal.Intrinsics;

public final class ExchangeStateCollector extends SuspendLambda implements Function2<Object, Object, Object> {
    public final CurrencyExchangeActivity activity;
    /**
     * The state handed to create; invokeSuspend reads it once to pick the branch.
     */
    public Object pendingEvent;

    public ExchangeStateCollector(CurrencyExchangeActivity activity, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // Each emission gets its own collector holding that state; this instance only supplies the
        // activity.
        ExchangeStateCollector collector = new ExchangeStateCollector(this.activity, continuation);
        collector.pendingEvent = obj;
        return collector;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The cast means an argument that is not a BaseInstance fails with ClassCastException
        // before any view changes.
        ExchangeStateCollector collector = (ExchangeStateCollector) create((BaseInstance) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        collector.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows if the coroutine was resumed with a failure, so no state is applied in that
        // case.
        ResultKt.throwOnFailure(obj);
        BaseInstance baseInstance = (BaseInstance) this.pendingEvent;
        if (baseInstance instanceof ExchangeReady) {
            View view = this.activity.executeButton;
            // If the activity's view field is still null, this throws an uninitialized-property
            // exception instead of applying the state; the same check guards every view access
            // below.
            if (view == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            view.setEnabled(true);
            TextView textView = this.activity.executeButton;
            if (textView == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            textView.setText("تنفيذ عملية الصرف والترحيل");
            View view2 = this.activity.loadingProgressBar;
            if (view2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pbExchangeLoading");
                throw null;
            }
            // 8 is View.GONE, which removes the spinner from the layout once the exchange is idle
            // again.
            view2.setVisibility(8);
        } else if (baseInstance instanceof ExchangeStarted) {
            View view3 = this.activity.executeButton;
            if (view3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            view3.setEnabled(false);
            TextView textView2 = this.activity.executeButton;
            if (textView2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            // Empties the button label while the spinner is shown (0 is View.VISIBLE).
            textView2.setText("");
            View view4 = this.activity.loadingProgressBar;
            if (view4 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pbExchangeLoading");
                throw null;
            }
            view4.setVisibility(0);
        } else if (baseInstance instanceof ExchangeSucceeded) {
            // Duration 1 is Toast.LENGTH_LONG.
            Toast.makeText(this.activity, "تمت عملية صرف وتحويل العملات وترحيل القيد بنجاح!", 1).show();
            CurrencyExchangeActivity activity = this.activity;
            int i = CurrencyExchangeActivity.DEFAULT_INDEX;
            // Resets the shared state to ready before closing, so succeeded is not left as the
            // current value.
            activity.getViewModel().mutableState.setValue(ExchangeReady.INSTANCE);
            this.activity.finish();
        } else if (baseInstance instanceof ExchangeFailed) {
            View view5 = this.activity.executeButton;
            if (view5 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            view5.setEnabled(true);
            TextView textView3 = this.activity.executeButton;
            if (textView3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("btnExecuteExchange");
                throw null;
            }
            textView3.setText("تنفيذ عملية الصرف والترحيل");
            View view6 = this.activity.loadingProgressBar;
            if (view6 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("pbExchangeLoading");
                throw null;
            }
            view6.setVisibility(8);
            // String concatenation turns a null message into the text null instead of throwing.
            Toast.makeText(this.activity, "" + ((ExchangeFailed) baseInstance).message, 1).show();
        }
        return Unit.INSTANCE;
    }
}
