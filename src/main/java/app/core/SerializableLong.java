package app.core;

import java.io.Serializable;

/**
 * A mutable, serializable long value.
 */
public final class SerializableLong implements Serializable {
    /** Current value of this number. */
    public long value;

    @Override
    public final String toString() {
        // Prints only the number; for example, 42 becomes "42".
        return String.valueOf(value);
    }
}
