/*
 * Continuation for AccountingRepository.updateOperationCount that stores the resumed value and
 * calls that method again with itself.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class SuspendingContinuation extends ContinuationImpl {
    public AccountingRepository callback;
    public final AccountingRepository owner;
    public Object result;
    public int state;

    public SuspendingContinuation(AccountingRepository accountingRepository, Continuation continuation) {
        super(continuation);
        this.owner = accountingRepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit leaves the lower bits intact: for example, state 1 becomes
        // 0x80000001 before the method is called again.
        this.state |= Integer.MIN_VALUE;
        return this.owner.updateOperationCount(this);
    }
}
