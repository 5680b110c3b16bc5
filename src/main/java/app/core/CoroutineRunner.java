/*
 * Resumes StatementShareHelper.build_statement: invokeSuspend stores the incoming result, then
 * calls build_statement again with null arguments and itself as the continuation.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

// Continuation state for StatementShareHelper.build_statement
public final class CoroutineRunner extends ContinuationImpl {
    public Object result;
    public int label;
    public final StatementShareHelper helper;

    public CoroutineRunner(StatementShareHelper statementShareHelper, Continuation continuation) {
        super(continuation);
        this.helper = statementShareHelper;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit flags the re-entry while leaving the lower bits of label unchanged.
        this.label |= Integer.MIN_VALUE;
        Object buildStatement = this.helper.build_statement(null, null, null, null, this);
        // COROUTINE_SUSPENDED is returned as is so the caller keeps waiting; any finished value is
        // wrapped in Result2.
        return buildStatement == CoroutineState.COROUTINE_SUSPENDED ? buildStatement : new Result2(buildStatement);
    }
}
