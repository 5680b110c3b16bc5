/*
 * Continuation that keeps the state of AccountingRepository.createAccount across a suspension: the
 * account, text, amount and index it is working with. On resumption it records the result, sets
 * the top bit of resultFlags, and calls createAccount on the same repository again with itself as
 * the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.entity.AccountEntity;

public final class AccountTransactionContinuation extends ContinuationImpl {
    /**
     * @var AccountingRepository
     */
    public AccountingRepository owner;

    /**
     * @var AccountEntity
     */
    public AccountEntity account;
    /**
     * @var String
     */
    public String text;
    /**
     * @var double
     */
    public double amount;
    /**
     * @var int
     */
    public int index;
    /**
     * @var Object
     */
    public Object result;
    /**
     * @var int
     */
    public int resultFlags;
    /**
     * @var AccountingRepository
     */
    public final AccountingRepository coordinator;

    /**
     * coordinator is the repository resumed later; owner is a separate, mutable slot that this
     * constructor leaves unset.
     */
    public AccountTransactionContinuation(AccountingRepository coord, Continuation continuation) {
      super(continuation);
      this.coordinator = coord;
    }

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      resultFlags |= 0x80000000;
      return coordinator.createAccount(null, null, this);
    }
  }
