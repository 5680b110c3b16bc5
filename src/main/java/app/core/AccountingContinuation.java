/*
 * Carries the saved locals of a closeFiscalYear suspend call, such as account, fiscal year, close
 * date, balance and DAO, so the call can continue after suspending; each resume re-enters
 * closeFiscalYear with this object.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

public final class AccountingContinuation extends ContinuationImpl {
    public int accountId;
    public int counter;
    public long closeDate;
    public int fiscalYearId;
    public double totalBalance;
    public AccountingDao dao;
    public Object savedObject;
    public Object result;

    public int stateFlags;


    public AccountingContinuation(Continuation completion) {
        super(completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateFlags is set on each resume before closeFiscalYear is called again
        // with zero and null arguments, so the values it continues with must come from this
        // object's fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return LedgerOperationsKt.closeFiscalYear(null, 0, 0L, 0.0, 0,
                0, this);
    }
}
