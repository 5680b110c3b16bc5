/*
 * Continuation that carries the state of the suspending LedgerOperationsKt.deleteInvoice across a
 * suspension. When resumed, it stores the incoming result, marks label, and calls deleteInvoice
 * again with itself as the continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;

public final class AccountDaoContinuation extends ContinuationImpl {
    /**
     * @var AccountingDao
     */
    public AccountingDao accountDao;
    /**
     * @var int
     */
    public int resultFlags;
    /**
     * @var Object
     */
    public Object result;
    /**
     * @var int
     */
    public int label;

    @Override
    public final Object invokeSuspend(Object result) {
      this.result = result;
      // Only the top bit is set, so the lower bits of label keep whatever value was stored before
      // suspension.
      label |= 0x80000000;
      return LedgerOperationsKt.deleteInvoice(null, 0, this);
    }

    public AccountDaoContinuation(Continuation continuation) {
      super(continuation);
    }
  }
