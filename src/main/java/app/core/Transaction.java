package app.core;

/**
 * One session of a ConnectionPool, as DeferredTask reports on it: its pool, the listener told when
 * it completes or aborts, and the session it was last linked to.
 */
public class Transaction {
    public ConnectionPool pool;
    public Listener listener;
    public Transaction linked;

    public final void linkTo(Transaction transaction) {
        this.linked = transaction;
    }

    /** Told when a session completes or aborts. */
    public interface Listener {
        void onComplete(Transaction transaction);

        void onAbort(Transaction transaction);
    }
}
