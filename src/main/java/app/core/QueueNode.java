package app.core;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A node of a linked queue. Its next field, updated through updater, holds the following node or,
 * while an add is under way, the QueueWaiter doing it.
 */
public class QueueNode {
    public static final AtomicReferenceFieldUpdater<QueueNode, Object> updater =
            AtomicReferenceFieldUpdater.newUpdater(QueueNode.class, Object.class, "next");

    public volatile Object next;

    /** Makes next follow this node. */
    public void attach(QueueNode next) {
        this.next = next;
    }
}
