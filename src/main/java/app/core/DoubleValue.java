/*
 * Mutable serializable holder for one double, printed as the bare number.
 */
package app.core;

import java.io.Serializable;

public final class DoubleValue implements Serializable {
    public double value;

    @Override
    public final String toString() {
        return String.valueOf(this.value);
    }
}
