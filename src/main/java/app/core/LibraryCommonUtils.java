/*
 * Delivers an uncaught coroutine exception to the context's CoroutineExceptionHandler when the
 * context has one. When it has none, the exception goes to the global uncaught handling.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

import kotlin.ExceptionsKt;

import kotlinx.coroutines.CoroutineExceptionHandler;
import kotlinx.coroutines.internal.CoroutineExceptionHandlerImpl_commonKt;

/**
 * kotlinx.coroutines internals moved out of CommonUtils.
 */
public abstract class LibraryCommonUtils {
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            Marker9 marker9 = (Marker9) context.get(CoroutineExceptionHandler.Key);
            if (marker9 != null) {
                ((PreHandlerExceptionHandler) marker9).dispatchUncaught(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            // When the handler throws a different exception, that exception is wrapped, with the
            // original kept as suppressed. When the handler rethrows the same exception, it is
            // passed on unchanged.
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ExceptionsKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
            return;
        }
        CoroutineExceptionHandlerImpl_commonKt.handleUncaughtCoroutineException(context, exception);
    }

}
