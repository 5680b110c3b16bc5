/*
 * Continuation frame for a suspending call. When resumed, it records the sent value and sets the
 * top bit of resultFlags. It then re-enters SnapshotSerializer.execute with null, 0 and itself.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

public final class DaoCallContinuation extends ContinuationImpl {
    public double F$0;
    public AccountingDao label;
    public Object result;
    public Object savedState;
    public Object sentValue;
    public int resultFlags;
    public int result$InlineMarker;

    public DaoCallContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.sentValue = obj;
        // The bit is ORed in rather than assigned, so the other flag bits survive each resume.
        this.resultFlags |= 0x80000000;
        return SnapshotSerializer.execute(null, 0, this);
    }
}
