/*
 * Turns a connection exception into a user-facing Arabic message and passes it to a two-argument
 * callback, always with FALSE as the first argument. The coroutine holds the exception and the
 * callback. Each call to invoke builds a fresh copy bound to the given continuation and runs its
 * body straight away.
 */
package app.core;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ErrorMessageCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
    public final Function2 continuation;
    public final Exception exception;

    public ErrorMessageCoroutine(Exception exc, Function2 callback, Continuation completion) {
        super(2, completion);
        this.exception = exc;
        this.continuation = callback;
    }

    @Override
    public final Continuation create(Object obj, Continuation completion) {
        return new ErrorMessageCoroutine(this.exception, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // create makes a new instance from the same exception and callback, so this object is
        // never resumed itself; the copy runs to completion and invoke returns Unit.
        ErrorMessageCoroutine coroutine = (ErrorMessageCoroutine) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        // Rethrows the exception if the coroutine was resumed with a failed Result, so no message
        // is built in that case.
        ResultKt.throwOnFailure(obj);
        String message;
        // The exception's type picks the message. A host lookup failure is checked first and a
        // timeout second; any other type gets a generic prefix.
        if (this.exception instanceof UnknownHostException) {
            message = "تعذر الوصول إلى عنوان السيرفر. تأكد من اتصال الإنترنت ورابط السيرفر.";
        } else if (this.exception instanceof SocketTimeoutException) {
            message = "انتهت مهلة الاتصال بالسيرفر. يرجى إعادة المحاولة.";
        } else {
            String localizedMessage = this.exception.getLocalizedMessage();
            // If the localized message is null, getMessage is used instead; that result may itself
            // be null when it is appended.
            message = MessageFormatter.concat("فشل الاتصال بالسيرفر: ", localizedMessage == null ? this.exception.getMessage() : localizedMessage);
        }
        Boolean success = Boolean.FALSE;
        this.continuation.invoke(success, message);
        return Unit.INSTANCE;
    }
}
