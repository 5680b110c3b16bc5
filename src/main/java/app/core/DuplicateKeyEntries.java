/*
 * Holds one key with two clashing values and builds the error for them, e.g. key k with values 1
 * and 2 gives "Multiple entries with same key: k=1 and k=2".
 */
package app.core;

public final class DuplicateKeyEntries {
    public final Object firstValue;
    public final Object key;
    public final Object secondValue;

    public DuplicateKeyEntries(Object key, Object firstValue, Object secondValue) {
        this.key = key;
        this.firstValue = firstValue;
        this.secondValue = secondValue;
    }

    /**
     * Returns the exception rather than throwing it, so the caller decides whether to throw.
     */
    public final IllegalArgumentException duplicateKeyError() {
        return new IllegalArgumentException("Multiple entries with same key: " + String.valueOf(this.key) + "=" + String.valueOf(this.firstValue) + " and " + String.valueOf(this.key) + "=" + String.valueOf(this.secondValue));
    }
}
