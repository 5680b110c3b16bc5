package app.core;

/**
 * A KeyedLookup key: a number together with its kind. Equal when both match, so it can key a map.
 */
public final class LookupKey {
    public final int number;
    public final KeyKind kind;

    public LookupKey(int number, KeyKind kind) {
        this.number = number;
        this.kind = kind;
    }

    @Override
    public boolean equals(Object obj) {
        if (!(obj instanceof LookupKey)) {
            return false;
        }
        LookupKey other = (LookupKey) obj;
        return this.number == other.number && this.kind == other.kind;
    }

    @Override
    public int hashCode() {
        return System.identityHashCode(this.kind) * 65535 + this.number;
    }
}
