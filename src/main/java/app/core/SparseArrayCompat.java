/*
 * Map from int keys to objects, held in two parallel arrays with the keys in ascending order.
 * Lookups use a binary search over the first size keys. put inserts by shifting the tail of both
 * arrays; append takes a fast path when the new key is larger than every existing key. Both grow
 * the arrays to the same rounded capacity. DELETED marks a free slot that get treats as absent and
 * put may reuse.
 */
package app.core;

public final class SparseArrayCompat implements Cloneable {
    public static final Object DELETED = new Object();
    public int[] keys;
    public int size;
    public Object[] values;

    public SparseArrayCompat() {
        // The loop finds the smallest (1<<n)-12 that is at least 40. n=4 gives 4, n=5 gives 20,
        // n=6 gives 52, so the capacity is 52/4 = 13 slots.
        int idealIntArraySize = 4;
        while (true) {
            if (idealIntArraySize >= 32) {
                idealIntArraySize = 40;
                break;
            }
            int i = (1 << idealIntArraySize) - 12;
            if (40 <= i) {
                idealIntArraySize = i;
                break;
            }
            idealIntArraySize++;
        }
        int i2 = idealIntArraySize / 4;
        this.keys = new int[i2];
        this.values = new Object[i2];
    }

    public final Object get(int key, Integer num) {
        int binarySearchInts = FontSearchUtils.binarySearchInts(this.size, key, this.keys);
        // The search must return a non-negative index for a present key and a negative one
        // otherwise. A missing key or a DELETED slot yields the caller's default num, which may be
        // null.
        return (binarySearchInts < 0 || this.values[binarySearchInts] == DELETED) ? num : this.values[binarySearchInts];
    }

    public final void append(int key, Object value) {
        int i = this.size;
        // A key not greater than the last key would break the ordering, so it goes through put's
        // sorted insert instead.
        if (i != 0 && key <= this.keys[i - 1]) {
            put(key, value);
            return;
        }
        if (i >= this.keys.length) {
            // Growth treats size+1 slots as 4 bytes each and rounds up to the next (1<<n)-12
            // value, then divides by 4. From 13 slots this gives 56, which rounds to 116, so the
            // new capacity is 29. If no n below 32 fits, the unrounded value is kept.
            int idealIntArraySize = (i + 1) * 4;
            int i2= 4;
            while (true) {
                if (i2 < 32) {
                    int i3 = (1 << i2) - 12;
                    if (idealIntArraySize <= i3) {
                        idealIntArraySize = i3;
                        break;
                    }
                    i2++;
                } else {
                    break;
                }
            }
            int i4 = idealIntArraySize / 4;
            int[] iArr = new int[i4];
            Object[] objArr = new Object[i4];
            int[] iArr2 = this.keys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.keys = iArr;
            this.values = objArr;
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size = i + 1;
    }

    public final void put(int key, Object value) {
        int binarySearchInts = FontSearchUtils.binarySearchInts(this.size, key, this.keys);
        // Overwriting in place keeps the key count unchanged for an existing key.
        if (binarySearchInts >= 0) {
            this.values[binarySearchInts] = value;
            return;
        }
        // The bitwise complement of a negative search result is the insertion point that keeps the
        // keys sorted.
        int i = ~binarySearchInts;
        // A DELETED slot exactly at the insertion point is reused, which needs no shift and no
        // change to size.
        if (i < this.size && this.values[i] == DELETED) {
            this.keys[i] = key;
            this.values[i] = value;
            return;
        }
        int i2 = this.size;
        // Same capacity rule as append; the arrays must have room for one more entry before the
        // shift.
        if (i2 >= this.keys.length) {
            int idealIntArraySize = (i2 + 1) * 4;
            int i3 = 4;
            while (true) {
                if (i3 < 32) {
                    int i4 = (1 << i3) - 12;
                    if (idealIntArraySize <= i4) {
                        idealIntArraySize = i4;
                        break;
                    }
                    i3++;
                } else {
                    break;
                }
            }
            int i5 = idealIntArraySize / 4;
            int[] iArr = new int[i5];
            Object[] objArr = new Object[i5];
            int[] iArr2 = this.keys;
            System.arraycopy(iArr2, 0, iArr, 0, iArr2.length);
            Object[] objArr2 = this.values;
            System.arraycopy(objArr2, 0, objArr, 0, objArr2.length);
            this.keys = iArr;
            this.values = objArr;
        }
        int i6 = this.size - i;
        if (i6 != 0) {
            int[] iArr3 = this.keys;
            // Moves keys[i..size) and values[i..size) one slot right to open slot i.
            // System.arraycopy handles the overlapping ranges.
            System.arraycopy(iArr3, i, iArr3, i + 1, i6);
            Object[] objArr3 = this.values;
            System.arraycopy(objArr3, i, objArr3, i + 1, this.size - i);
        }
        this.keys[i] = key;
        this.values[i] = value;
        this.size++;
    }

    @Override
    public final SparseArrayCompat clone() {
        try {
            SparseArrayCompat sparseArrayCompat = (SparseArrayCompat) super.clone();
            // Both arrays are cloned so the copy can be changed independently. The stored values
            // themselves are shared with the original.
            sparseArrayCompat.keys = (int[]) this.keys.clone();
            sparseArrayCompat.values = (Object[]) this.values.clone();
            return sparseArrayCompat;
        } catch (CloneNotSupportedException e2) {
            throw new AssertionError(e2);
        }
    }

    @Override
    public final String toString() {
        int i = this.size;
        if (i <= 0) {
            // An empty map prints as {}. Otherwise entries print as {key=value, ...} in key order.
            return "{}";
        }
        StringBuilder sb = new StringBuilder(i * 28);
        sb.append('{');
        for (int i2 = 0; i2 < this.size; i2++) {
            if (i2 > 0) {
                sb.append(", ");
            }
            sb.append(this.keys[i2]);
            sb.append('=');
            Object obj = this.values[i2];
            // A map stored inside itself prints as "(this Map)" instead of recursing.
            if (obj != this) {
                sb.append(obj);
            } else {
                sb.append("(this Map)");
            }
        }
        sb.append('}');
        return sb.toString();
    }
}
