/*
 * Value key built from a Kotlin Pair holding a ParameterKind and an Integer. Equality and hashing
 * go by both components.
 */
package app.core;

import kotlin.Pair;

import java.util.Arrays;

public final class PairKey {
    public final ParameterKind key;
    public final Integer number;

    public PairKey(Pair pair) {
        // The casts throw ClassCastException if the pair holds other types. Null components pass
        // through and are compared null-safely in equals.
        this.key = (ParameterKind) pair.getFirst();
        this.number = (Integer) pair.getSecond();
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof PairKey)) {
            return false;
        }
        PairKey podcastKey = (PairKey) obj;
        // The two null-with-null comparisons always hold, so equality depends only on key and
        // number.
        if (ObjectsUtil.equal(this.key, podcastKey.key) && ObjectsUtil.equal(this.number, podcastKey.number)
                && ObjectsUtil.equal(null, null) && ObjectsUtil.equal(null, null)) {
            return true;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The two null slots add the same amount to every hash, so a matching key and number still
        // give matching hashes.
        return Arrays.hashCode(new Object[]{this.key, this.number, null, null});
    }
}
