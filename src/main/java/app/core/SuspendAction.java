package app.core;

import kotlinx.coroutines.flow.FlowCollector;

import kotlin.coroutines.Continuation;

/**
 * An action run with a scope as its receiver and a continuation.
 */
public interface SuspendAction {
    /**
     * Executes the action within the given scope.
     *
     * @param scope        The scope acting as the receiver.
     * @param continuation The continuation for asynchronous execution.
     * @return The result of the operation.
     */
    Object execute(FlowCollector scope, Continuation continuation);
}
