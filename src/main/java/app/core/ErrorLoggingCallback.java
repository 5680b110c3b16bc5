/*
 * Coroutine that passes uncaught job failures, together with its context, to
 * LibraryCommonUtils.handleCoroutineException, and reports each failure as handled by returning
 * true.
 */
package app.core;

import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.AbstractCoroutine;

public class ErrorLoggingCallback extends AbstractCoroutine {
    @Override
    public final boolean handleJobException(Throwable error) {
        LibraryCommonUtils.handleCoroutineException(getContext(), error);
        return true;
    }

    public ErrorLoggingCallback(CoroutineContext baseKey, boolean active) {
        super(baseKey, true, active);
    }
}
