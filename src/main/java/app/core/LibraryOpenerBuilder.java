package app.core;

import android.os.Handler;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

/**
 * A library's body that the tree had put into SpeechInputHelper under the same untyped fields
 * (an executor, a scheduled executor, a handler, a session repository and two quirk registries,
 * the shape of a capture-session opener builder). Nothing in the app calls it; it waits, left out,
 * with the library copies it names (Transaction, RegistryTransaction, ConnectionPool,
 * MultiModeDispatcher).
 */
public final class LibraryOpenerBuilder {
    public Object amountField;
    public Object amountFormat;
    public boolean parseAmount;
    public Object launcher;
    public Object permissionHelper;
    public Object promptText;
    public Object resultListener;

    public final MultiModeDispatcher createRecognitionTask() {
        Transaction transaction;
        // parseAmount picks the transaction type that also takes the two registries. Both branches
        // pass the same four shared values.
        if (this.parseAmount) {
            ComponentRegistry extractors = (ComponentRegistry) this.promptText;
            ComponentRegistry syncTransports = (ComponentRegistry) this.amountFormat;
            ConnectionPool eventStoreAccessor = (ConnectionPool) this.permissionHelper;
            Executor backgroundExecutor = (Executor) this.amountField;
            ScheduledExecutorService uiExecutor = (ScheduledExecutorService) this.resultListener;
            Handler handler = (Handler) this.launcher;
            transaction = new RegistryTransaction(handler, eventStoreAccessor, extractors, syncTransports, backgroundExecutor, uiExecutor);
        } else {
            ConnectionPool eventStoreAccessor2 = (ConnectionPool) this.permissionHelper;
            Executor backgroundExecutor2 = (Executor) this.amountField;
            ScheduledExecutorService uiExecutor2 = (ScheduledExecutorService) this.resultListener;
            Handler handler2 = (Handler) this.launcher;
            transaction = new Transaction(eventStoreAccessor2, backgroundExecutor2, uiExecutor2, handler2);
        }
        return new MultiModeDispatcher(7, transaction);
    }
}
