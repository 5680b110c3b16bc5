package app.core;

import kotlin.jvm.functions.Function1;

/**
 * Work that tells a handler when it completes (with null, or the cause it failed or was cancelled
 * with).
 */
public interface CompletableTask {
    void onCompletion(boolean onCancelling, boolean invokeImmediately, Function1 handler);
}
