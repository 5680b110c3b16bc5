/*
 * Suspend lambda that looks up the first invoice whose invoiceNumber contains the given text. It
 * runs one raw SQL query on the Room database's writable connection and returns the resulting
 * Cursor. create copies the captured database and search text into a fresh instance, and invoke
 * builds one and runs it at once with Unit.
 */
package app.core;

import androidx.sqlite.db.SupportSQLiteOpenHelper;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import com.yourname.qaqaccounting.data.local.AppDatabase;

public final class InvoiceNumberSearchCoroutine extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final AppDatabase database;
    public final String invoiceNumber;

    public InvoiceNumberSearchCoroutine(AppDatabase appDatabase, String string, Continuation continuation) {
        super(2, continuation);
        this.database = appDatabase;
        this.invoiceNumber = string;
    }

    public final Continuation create(Object object, Continuation continuation) {
        return new InvoiceNumberSearchCoroutine(this.database, this.invoiceNumber, continuation);
    }

    public final Object invokeSuspend(Object object) {
        AppUtils.throwIfFailed(object);
        object = this.database.getOpenHelper();
        // Single quotes are doubled so the search text stays inside the LIKE literal
        object = ((SupportSQLiteOpenHelper)object).getWritableDatabase().query("SELECT * FROM invoices WHERE invoiceNumber LIKE '%" + String.valueOf(this.invoiceNumber).replace("'", "''") + "%' LIMIT 1");
        // The query returns at most one row; for example, the text 12 matches an invoiceNumber
        // such as INV-0012. The Cursor is handed back open.
        return object;
    }

    public final Object invoke(Object object, Object object2) {
        // The arguments are cast, so the first must be a CoroutineScope and the second a
        // Continuation.
        return ((InvoiceNumberSearchCoroutine)this.create((CoroutineScope)object, (Continuation)object2)).invokeSuspend(Unit.INSTANCE);
    }
}
