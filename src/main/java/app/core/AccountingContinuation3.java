/*
 * Holds the suspended state of deleteAccountCascade: the dao, an iterator and two int locals stay
 * in these fields across suspensions, while result and label record how and where to resume.
 */
package app.core;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

import java.util.Iterator;

public final class AccountingContinuation3 extends ContinuationImpl {
    public AccountingDao dao;
    public Iterator iterator;
    public int intLocal0;
    public int intLocal1;
    public Object result;
    public int label;

    public AccountingContinuation3(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the top bit of label marks this call as a resumption, so deleteAccountCascade
        // continues from the saved state instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return LedgerOperationsKt.deleteAccountCascade(null, 0, this);
    }
}
