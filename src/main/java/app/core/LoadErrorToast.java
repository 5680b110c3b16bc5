/*
 * Coroutine body that reports a failed data load on the given YearEndClosingActivity: it shows a
 * short toast whose text is a fixed Arabic prefix followed by the exception's message.
 */
package app.core;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.Unit;

import android.widget.Toast;

import com.yourname.qaqaccounting.ui.yearend.YearEndClosingActivity;

import kotlin.ResultKt;
import kotlinx.coroutines.CoroutineScope;

public final class LoadErrorToast extends SuspendLambda implements Function2<Object, Object, Object> {

    public final YearEndClosingActivity activity;
    public final Exception error;

    public LoadErrorToast(YearEndClosingActivity activity, Exception exception, Continuation continuation) {
        super(2, continuation);
        this.activity = activity;
        this.error = exception;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new LoadErrorToast(this.activity, this.error, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Builds a fresh copy bound to the new continuation and runs its body at once with Unit,
        // so the scope argument is only checked by the cast.
        LoadErrorToast toast = (LoadErrorToast) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        toast.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultKt.throwOnFailure(obj);
        StringBuilder sb = new StringBuilder("خطأ في تحميل البيانات: ");
        // A null exception message is appended as the text "null".
        sb.append(this.error.getMessage());
        Toast.makeText(this.activity, sb.toString(), 0).show();
        return Unit.INSTANCE;
    }
}
