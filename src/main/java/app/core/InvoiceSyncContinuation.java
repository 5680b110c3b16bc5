/*
 * Holds the suspended state of syncInvoice: the DAO, the invoice, and saved objects, ints and a
 * double kept across suspension points, plus the last result and the resume label. invokeSuspend
 * stores the result, sets the label's sign bit to mark a resumption, and calls syncInvoice again
 * with null arguments and this continuation.
 */
package app.core;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

import com.yourname.qaqaccounting.data.local.dao.AccountingDao;
import com.yourname.qaqaccounting.data.local.entity.InvoiceEntity;

public final class InvoiceSyncContinuation extends ContinuationImpl {
    public AccountingDao dao;
    public InvoiceEntity invoice;
    public Object firstSavedObject;
    public Object secondSavedObject;
    public Object thirdSavedObject;
    public Object fourthSavedObject;
    public Object fifthSavedObject;
    public int firstSavedInt;
    public int secondSavedInt;
    public int thirdSavedInt;
    public double savedDouble;
    public Object result;
    public int label;

    public InvoiceSyncContinuation(Continuation continuation) {
        super(continuation);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return LedgerOperationsKt.syncInvoice(null, null, null, null, null, this);
    }
}
