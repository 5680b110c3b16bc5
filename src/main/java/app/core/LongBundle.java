/*
 * Immutable snapshot of six nullable Long values copied from a LongBundleBuilder; each cast throws
 * ClassCastException if the builder holds a non-Long value in that slot.
 */
package app.core;

public final class LongBundle {
    public final Long first;
    public final Long second;
    public final Long third;
    public final Long fourth;
    public final Long fifth;
    public final Long sixth;

    public LongBundle(LongBundleBuilder connectionPool) {
        this.first = (Long) connectionPool.first;
        this.second = (Long) connectionPool.second;
        this.third = (Long) connectionPool.third;
        this.fourth = (Long) connectionPool.fourth;
        this.fifth = (Long) connectionPool.fifth;
        this.sixth = (Long) connectionPool.sixth;
    }
}
