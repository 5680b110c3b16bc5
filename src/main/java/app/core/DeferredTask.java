/*
 * Runs a deferred listener notification for a transaction. Kind 0 reports completion; any other
 * kind first removes the target from its pool's active and pending sets under the pool lock, links
 * it to the argument, then reports an abort.
 */
package app.core;

import java.util.Objects;
import java.util.Set;

public final class DeferredTask implements Runnable {
    public final int kind;
    public final Transaction target;
    public final Transaction argument;

    /**
     * The first argument becomes the target whose listener is notified; the second is what the
     * listener receives.
     */
    public DeferredTask(Transaction transaction2, Transaction transaction, int i) {
        this.kind = i;
        this.target = transaction2;
        this.argument = transaction;
    }

    @Override // java.lang.Runnable
    public final void run() {
        int i = this.kind;
        Transaction transaction = this.argument;
        Transaction transaction2 = this.target;
        switch (i) {
            case 0:
                // Throws NullPointerException if no listener is set, rather than failing inside
                // the call.
                Objects.requireNonNull(transaction2.listener);
                transaction2.listener.onComplete(transaction);
                return;
            default:
                // Remove the transaction from the pool's sets before notifying the listener.
                ConnectionPool connectionPool = transaction2.pool;
                // Holding the pool lock keeps other threads from changing either set during the
                // two removals.
                synchronized (connectionPool.lock) {
                    ((Set) connectionPool.activeTransactions).remove(transaction2);
                    ((Set) connectionPool.pendingTransactions).remove(transaction2);
                }
                // Linking happens before onAbort, so the listener already sees the target linked
                // to the argument.
                transaction2.linkTo(transaction);
                Objects.requireNonNull(transaction2.listener);
                transaction2.listener.onAbort(transaction);
                return;
        }
    }
}
