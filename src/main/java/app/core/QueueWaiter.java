/*
 * A helper for a lock-free linked queue. prepare checks that the source's current value is still
 * the expected one, by identity. complete then swings the given node's atomic link away from this
 * waiter, to tail when the second argument is null or to next otherwise. On the null path it also
 * links next after tail.
 */
package app.core;

import kotlinx.coroutines.internal.Symbol;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class QueueWaiter extends NodeBase {
    public final QueueSource source;
    public final QueueNode tail;
    public QueueNode next;
    public final Object value;

    public QueueWaiter(QueueNode queueNode, QueueSource queueSource, Object obj) {
        this.source = queueSource;
        this.value = obj;
        this.tail = queueNode;
    }

    @Override
    public final void complete(Object obj, Object obj2) {
        QueueNode queueNode = (QueueNode) obj;
        boolean z = obj2 == null;
        QueueNode queueNode2 = this.tail;
        // On the non-null path with no next node set, there is nothing to link to, so the node is
        // left as it is.
        QueueNode queueNode3 = z ? queueNode2 : this.next;
        if (queueNode3 == null) {
            return;
        }
        AtomicReferenceFieldUpdater updater = QueueNode.updater;
        do {
            // The compare-and-set retries only while the link still points at this waiter. Once
            // another thread replaces it, the loop stops without writing.
            if (updater.compareAndSet(queueNode, this, queueNode3)) {
                if (z) {
                    QueueNode queueNode4 = this.next;
                    NullChecks.checkNotNull(queueNode4);
                    // On the null path, next must already be set, or checkNotNull fails after the
                    // link has been swapped.
                    queueNode2.attach(queueNode4);
                }
                return;
            }
        } while (updater.get(queueNode) == this);
    }

    @Override
    public final Symbol prepare(Object obj) {
        // The comparison is by reference, so an equal but distinct object still fails and returns
        // CONDITION_FALSE.
        if (this.source.current() == this.value) {
            return null;
        }
        return ClaimMarkers.CONDITION_FALSE;
    }
}
