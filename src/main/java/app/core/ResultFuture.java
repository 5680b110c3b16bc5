package app.core;

/**
 * The settable future a ListenableFutureAdapter completes from its task.
 */
public final class ResultFuture extends SettableResultFuture {
}
