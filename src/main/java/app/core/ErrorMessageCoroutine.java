package app.core;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

public final class ErrorMessageCoroutine extends SuspendLambda implements BiCallback {
    public final BiCallback continuation;
    public final Exception exception;

    public ErrorMessageCoroutine(Exception exc, BiCallback callback, Resumable completion) {
        super(2, completion);
        this.exception = exc;
        this.continuation = callback;
    }

    @Override
    public final Resumable create(Object obj, Resumable completion) {
        return new ErrorMessageCoroutine(this.exception, this.continuation, completion);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body directly without suspending, then returns the unit value.
        ErrorMessageCoroutine coroutine = (ErrorMessageCoroutine) create((CoroutineScope) obj, (Resumable) obj2);
        VoidResult unit = VoidResult.INSTANCE;
        coroutine.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        ResultChecks.throwIfFailure(obj);
        String message;
        // Unknown host and socket timeout each get a fixed message. Any other exception gets a
        // prefix plus its localized message, or getMessage when that is null.
        if (this.exception instanceof UnknownHostException) {
            message = "تعذر الوصول إلى عنوان السيرفر. تأكد من اتصال الإنترنت ورابط السيرفر.";
        } else if (this.exception instanceof SocketTimeoutException) {
            message = "انتهت مهلة الاتصال بالسيرفر. يرجى إعادة المحاولة.";
        } else {
            String localizedMessage = this.exception.getLocalizedMessage();
            message = MessageFormatter.concat("فشل الاتصال بالسيرفر: ", localizedMessage == null ? this.exception.getMessage() : localizedMessage);
        }
        // The continuation always gets false with the message, because this path only reports
        // failures.
        Boolean success = Boolean.FALSE;
        this.continuation.invoke(success, message);
        return VoidResult.INSTANCE;
    }
}
