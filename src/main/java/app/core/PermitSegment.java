package app.core;

/**
 * One segment of a semaphore's linked list of waiting acquirers: its id, the segment before it and
 * its count of pointers.
 */
public class PermitSegment {
    public final long id;
    public final PermitSegment prev;
    public int pointers;

    public PermitSegment(long id, PermitSegment prev, int pointers) {
        this.id = id;
        this.prev = prev;
        this.pointers = pointers;
    }
}
