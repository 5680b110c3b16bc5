package app.core;

public class ErrorLoggingCallback extends ErrorCallback {
    @Override
    public final boolean handleError(Throwable error) {
        LibraryCommonUtils.handleCoroutineException(context, error);
        return true;
    }

    public ErrorLoggingCallback(BaseKey baseKey, boolean active) {
        super(baseKey, active);
    }
}
