/*
 * Mutable, serializable box around one float; toString prints just the value.
 */
package app.core;

import java.io.Serializable;

public final class FloatHolder implements Serializable {
    public float value;

    @Override // java.lang.Object
    public final String toString() {
        return String.valueOf(this.value);
    }
}
