package app.core;

import kotlin.jvm.functions.Function1;

/**
 * A handler a job runs with the cause when it completes or is cancelled; job is the job it is
 * installed on. handle passes the cause to invoke unless a subclass handles it itself.
 */
public abstract class CancelHandler implements Function1 {
    public SupportJob job;

    public final SupportJob getParentJob() {
        return this.job;
    }

    public void handle(Throwable cause) {
        invoke(cause);
    }
}
