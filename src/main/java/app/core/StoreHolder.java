/*
 * Holder that keeps one DaoHelper reference, set at construction.
 */
package app.core;

public final class StoreHolder {
    public final DaoHelper store;

    public StoreHolder(DaoHelper daoHelper) {
        this.store = daoHelper;
    }
}
