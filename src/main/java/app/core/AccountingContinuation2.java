/*
 * Keeps the suspended state of a coroutine call to LedgerOperationsKt.updateJournalEntry. The
 * fields hold values that must survive suspension, and labelIndex records where execution resumes.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

import java.util.Collection;
import java.util.Set;

public final class AccountingContinuation2 extends ContinuationImpl {
    public AccountingDao accountingDao;
    public int labelIndex;
    public Object result;
    public Set keys;
    public Collection items;
    public Object value;
    public int index;

    public AccountingContinuation2(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Setting the sign bit marks this as a resumption. By the Kotlin coroutine convention,
        // updateJournalEntry then continues from this saved state instead of starting a new run.
        this.labelIndex |= Integer.MIN_VALUE;
        Object outcome = LedgerOperationsKt.updateJournalEntry(null, 0, null, null, this);

        return outcome;
    }
}
