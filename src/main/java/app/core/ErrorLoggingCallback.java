package app.core;

import kotlin.coroutines.CoroutineContext;

public class ErrorLoggingCallback extends ErrorCallback {
    @Override
    public final boolean handleError(Throwable error) {
        LibraryCommonUtils.handleCoroutineException(context, error);
        return true;
    }

    public ErrorLoggingCallback(CoroutineContext baseKey, boolean active) {
        super(baseKey, active);
    }
}
