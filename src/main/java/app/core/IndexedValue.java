/*
 * Immutable BaseValue pairing an int position with an arbitrary object.
 */
package app.core;

public final class IndexedValue extends BaseValue {
    public final int index;
    public final Object value;

    public IndexedValue(int i, Object obj) {
        this.index = i;
        this.value = obj;
    }
}
