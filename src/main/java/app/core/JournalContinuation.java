/*
 * Carries the saved locals of a suspended postOpeningBalance call on a fixed repository, such as
 * account id, entry, note, currency and debit, credit and amount values, so the opening balance
 * posting can continue later.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.entity.JournalEntryEntity;

public final class JournalContinuation extends ContinuationImpl {
    public double debitTotal;
  public int counter;

    public JournalContinuation(AccountingRepository repository, Continuation completion) {
        super(completion);
        this.repository = repository;
    }

    public int accountId;

    public AccountingRepository savedRepository;
    public JournalEntryEntity entry;
    public String note;
    public String currencyCode;
    public int stateFlags;
    public final AccountingRepository repository;
    public double creditTotal;
    public int step;
    public Object result;
    public double amount;

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of stateFlags is set on each resume, and postOpeningBalance is called again
        // with zero and null arguments plus this object, so the values it continues with must come
        // from these fields.
        this.stateFlags |= Integer.MIN_VALUE;
        return this.repository.postOpeningBalance(
                0, null,
                0, 0.0,
                null, this);
    }
}
