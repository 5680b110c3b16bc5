/*
 * Defines a coroutine step that runs a raw SQL lookup for one invoice and returns the query
 * result. The step prefers the numeric ID and falls back to the invoice number. invoke copies the
 * captured ID, number and database into a fresh instance tied to the new continuation, then runs
 * invokeSuspend on that copy.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.yourname.qaqaccounting.data.local.AppDatabase;

public final class InvoiceQueryContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final long invoiceId;
    public final String invoiceNumber;
    public final AppDatabase database;

    /**
     * The captured values are fixed at construction; create copies them, so each run sees the same
     * ID, number and database.
     */
    public InvoiceQueryContinuation(long invoiceId, String invoiceNumber, AppDatabase database, Continuation continuation) {
        super(2, continuation);
        this.invoiceId = invoiceId;
        this.invoiceNumber = invoiceNumber;
        this.database = database;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        return new InvoiceQueryContinuation(this.invoiceId, this.invoiceNumber, this.database, continuation);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String str;
        AppUtils.throwIfFailed(obj);
        long j = this.invoiceId;
        // Any ID above zero wins, even if a number is also set. For example, ID 42 gives SELECT *
        // FROM invoices WHERE invoiceId = 42 LIMIT 1. An ID of zero or a negative ID uses the
        // number path instead.
        if (j > 0) {
            str = "SELECT * FROM invoices WHERE invoiceId = " + j + " LIMIT 1";
        } else {
            // Doubled quotes keep the number inside the SQL string literal
            String number = this.invoiceNumber == null ? null : this.invoiceNumber.replace("'", "''");
            // With the quotes doubled, a number such as O'Neil becomes the literal 'O''Neil', so
            // the quote does not end the string early.
            str = MessageFormatter.buildWithString(new StringBuilder("SELECT * FROM invoices WHERE invoiceNumber = '"), number, "' LIMIT 1");
        }
        // The query runs on the writable database handle. The result is handed back unclosed, so
        // the caller owns closing it.
        return ((SupportSQLiteOpenHelper) this.database.getOpenHelper()).getWritableDatabase().query(str);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // The first argument must be a CoroutineScope and the second a Continuation, otherwise the
        // casts fail.
        return ((InvoiceQueryContinuation) create((CoroutineScope) obj, (Continuation) obj2)).invokeSuspend(Unit.INSTANCE);
    }
}
