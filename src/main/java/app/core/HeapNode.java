package app.core;

/**
 * An entry of a BinaryHeap: ordered by compareTo, it knows the heap that holds it and its slot
 * there (-1 while it is in no heap).
 */
public abstract class HeapNode implements Comparable<HeapNode> {
    public DelayedTaskHeap owner;
    public int index = -1;

    public final void setOwner(DelayedTaskHeap owner) {
        this.owner = owner;
    }
}
