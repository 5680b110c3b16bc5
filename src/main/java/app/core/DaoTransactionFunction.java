/*
 * Wraps one of three cascading ledger deletions as a one-argument function that takes the
 * coroutine Continuation, so a transaction runner can invoke it. kind picks the operation: 0
 * deletes a journal entry, 1 an account, and any other value an invoice. Each is given the DAO and
 * the stored integer argument. The function returns whatever the suspending call returns. Note
 * that the constructor takes kind as its last parameter.
 */
package app.core;

import kotlin.jvm.functions.Function1;

import kotlin.coroutines.Continuation;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao_Impl;

public final class DaoTransactionFunction implements Function1 {
    public final int kind;
    public final int argument;
    public final AccountingDao_Impl dao;

    public DaoTransactionFunction(AccountingDao_Impl dao, int argument, int i) {
        this.kind = i;
        this.dao = dao;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg) {
        switch (this.kind) {
            case 0:
                Continuation continuation1 = (Continuation) arg;
                // getClass() is only a null check and throws NullPointerException when dao is
                // null.
                this.dao.getClass();
                return LedgerOperationsKt.deleteJournalEntryCascade(this.dao, this.argument, continuation1);
            case 1:
                Continuation continuation2 = (Continuation) arg;
                this.dao.getClass();
                return LedgerOperationsKt.deleteAccountCascade(this.dao, this.argument, continuation2);
            default:
                Continuation continuation3 = (Continuation) arg;
                this.dao.getClass();
                return LedgerOperationsKt.deleteInvoice(this.dao, this.argument, continuation3);
        }
    }
}
