package app.core;

/**
 * The collection view an ArraySet iterates through. Its key set, made on first use, walks the
 * set's live values in order.
 */
public final class ArraySetCollectionHelper {
    public final int kind;
    public final ArraySet set;
    public Object keySetView;

    public ArraySetCollectionHelper(int kind, ArraySet set) {
        this.kind = kind;
        this.set = set;
    }
}
