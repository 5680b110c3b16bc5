package app.core;

import kotlin.coroutines.CoroutineContext;

import kotlin.jvm.internal.Intrinsics;

/**
 * kotlinx.coroutines internals moved out of CommonUtils.
 */
public abstract class LibraryCommonUtils {
    /**
     * If the context has a handler, it handles the exception. If that handler throws something
     * else, the new error wraps it with the original added as suppressed. Either way the fallback
     * handler runs when the context's handler cannot.
     */
    public static final void handleCoroutineException(CoroutineContext context, Throwable exception) {
        try {
            Marker9 marker9 = (Marker9) context.get(SharedInstances.coroutineExceptionHandlerKey);
            if (marker9 != null) {
                ((PreHandlerExceptionHandler) marker9).dispatchUncaught(context, exception);
                return;
            }
        } catch (Throwable handlerException) {
            if (exception != handlerException) {
                RuntimeException runtimeException = new RuntimeException("Exception while trying to handle coroutine exception", handlerException);
                ReadersKt.addSuppressed(runtimeException, exception);
                exception = runtimeException;
            }
            RuntimeHelpers.handleUncaughtCoroutineException(context, exception);
            return;
        }
        RuntimeHelpers.handleUncaughtCoroutineException(context, exception);
    }

}
