/*
 * Maps long keys to objects using two parallel arrays kept sorted by key and searched by binary
 * search. A slot whose value is TOMBSTONE counts as absent, and put reuses such a slot when it is
 * the insertion point. Compact squeezes tombstones out whenever needsCompaction is set.
 * Index-based readers (valueAt, size, toString) compact first, so positions line up with live
 * entries only.
 */
package app.core;

public final class SparseMap implements Cloneable {
    /**
     * Compared by identity, so no stored value can be mistaken for it.
     */
    public static final Object TOMBSTONE = new Object();
    public int count;
    public boolean needsCompaction = false;
    public long[] keys;
    public Object[] values;

    public SparseMap() {
        // ideal allocation size in bytes for ten long keys
        int size = 4;
        // Picks the smallest value of the form 2^n − 12 that is at least 80: n = 4 gives 4, 5
        // gives 20, 6 gives 52, 7 gives 116. So size becomes 116 and capacity 116 / 8 = 14 slots.
        // Past a shift of 32 it settles on 80 itself.
        while (true) {
            if (size >= 32) {
                size = 80;
                break;
            }
            int candidate = (1 << size) - 12;
            if (80 <= candidate) {
                size = candidate;
                break;
            }
            size++;
        }
        int capacity = size / 8;
        this.keys = new long[capacity];
        this.values = new Object[capacity];
    }

    public final Object valueAt(int index) {
        if (this.needsCompaction) {
            compact();
        }
        return this.values[index];
    }

    /**
     * Slides live entries down over tombstone slots in one pass, keeping key order. Vacated value
     * slots are set to null so their objects can be collected.
     */
    public final void compact() {
        int size = this.count;
        long[] keyArray = this.keys;
        Object[] valueArray = this.values;
        int target = 0;
        for (int index = 0; index < size; index++) {
            Object value = valueArray[index];
            if (value != TOMBSTONE) {
                if (index != target) {
                    keyArray[target] = keyArray[index];
                    valueArray[target] = value;
                    valueArray[index] = null;
                }
                target++;
            }
        }
        this.needsCompaction = false;
        this.count = target;
    }

    /**
     * Values are set to null for collection, but both arrays keep their capacity, and stale keys
     * past count are never read.
     */
    public final void clear() {
        int size = this.count;
        Object[] valueArray = this.values;
        for (int index = 0; index < size; index++) {
            valueArray[index] = null;
        }
        this.count = 0;
        this.needsCompaction = false;
    }

    public final void put(long key, Object value) {
        // A non-negative result is the index of an existing key, which is overwritten in place. A
        // negative one is the bitwise complement of where the key belongs.
        int found = FontSearchUtils.binarySearchLongs(this.keys, this.count, key);
        if (found >= 0) {
            this.values[found] = value;
            return;
        }
        int insertAt = ~found;
        int size = this.count;
        if (insertAt < size) {
            Object[] valueArray = this.values;
            // Reuses a tombstone sitting exactly at the insertion point. Order stays sorted
            // because the new key falls between that slot's neighbours.
            if (valueArray[insertAt] == TOMBSTONE) {
                this.keys[insertAt] = key;
                valueArray[insertAt] = value;
                return;
            }
        }
        // Compacting only when full can free room and avoid growing. But it moves entries, so the
        // insertion point has to be searched again.
        if (this.needsCompaction && size >= this.keys.length) {
            compact();
            insertAt = ~FontSearchUtils.binarySearchLongs(this.keys, this.count, key);
        }
        int currentCount = this.count;
        if (currentCount >= this.keys.length) {
            // Grows to the smallest 2^n − 12 bytes that fits one more key. With 14 entries, 15 × 8
            // = 120 passes 116 and stops at 244, giving 30 slots.
            int newSize = (currentCount + 1) * 8;
            int shift = 4;
            while (true) {
                if (shift < 32) {
                    int candidate = (1 << shift) - 12;
                    if (newSize <= candidate) {
                        newSize = candidate;
                        break;
                    }
                    shift++;
                } else {
                    break;
                }
            }
            int newCapacity = newSize / 8;
            long[] newKeys = new long[newCapacity];
            Object[] newValues = new Object[newCapacity];
            long[] oldKeys = this.keys;
            // Copies the whole old arrays; slots past count come along but are never read.
            System.arraycopy(oldKeys, 0, newKeys, 0, oldKeys.length);
            Object[] oldValues = this.values;
            System.arraycopy(oldValues, 0, newValues, 0, oldValues.length);
            this.keys = newKeys;
            this.values = newValues;
        }
        // Shifts the tail one slot right to open insertAt. Room for it is guaranteed, because the
        // array was grown above when full.
        int moveCount = this.count - insertAt;
        if (moveCount != 0) {
            long[] keyArray = this.keys;
            System.arraycopy(keyArray, insertAt, keyArray, insertAt + 1, moveCount);
            Object[] valueArray = this.values;
            System.arraycopy(valueArray, insertAt, valueArray, insertAt + 1, this.count - insertAt);
        }
        this.keys[insertAt] = key;
        this.values[insertAt] = value;
        this.count++;
    }

    /**
     * Works on the raw arrays without compacting. Tombstones keep their keys in sorted position
     * and are treated here as missing.
     */
    public final Object getOrDefault(long key, Long defaultValue) {
        int found = FontSearchUtils.binarySearchLongs(this.keys, this.count, key);
        if (found >= 0) {
            Object value = this.values[found];
            if (value != TOMBSTONE) {
                return value;
            }
        }
        return defaultValue;
    }

    @Override
    public final SparseMap clone() {
        try {
            // super.clone copies fields shallowly. The arrays are cloned so that puts on one map
            // do not show in the other, but the value objects stay shared.
            SparseMap sparseMap = (SparseMap) super.clone();
            sparseMap.keys = (long[]) this.keys.clone();
            sparseMap.values = (Object[]) this.values.clone();
            return sparseMap;
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    public final int size() {
        if (this.needsCompaction) {
            compact();
        }
        return this.count;
    }

    @Override
    public final String toString() {
        // size() compacts first, so count below is the live entry count. 28 characters per entry
        // only sets the builder's starting capacity.
        if (size() <= 0) {
            return "{}";
        }
        StringBuilder sb = new StringBuilder(this.count * 28);
        sb.append('{');
        for (int index = 0; index < this.count; index++) {
            if (index > 0) {
                sb.append(", ");
            }
            if (this.needsCompaction) {
                compact();
            }
            sb.append(this.keys[index]);
            sb.append('=');
            Object value = valueAt(index);
            // A map stored as its own value prints a marker instead of calling its own toString
            // again without end.
            if (value != this) {
                sb.append(value);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
