/*
 * Immutable value holding a library name, a logging switch and an event type, with equality,
 * hashing and text built from all three.
 */
package app.core;

public final class MlKitLoggingOptions {
    public final int firelogEventType;
    public final boolean enableFirelog;

    public final String libraryName;

    /**
     * The modelName argument is stored as libraryName; a null name makes equals and hashCode
     * throw.
     */
    public MlKitLoggingOptions(final String modelName, final boolean enableFirelog,
                               final int firelogEventType) {
        this.libraryName = modelName;
        this.enableFirelog = enableFirelog;
        this.firelogEventType = firelogEventType;
    }

    @Override
    public final boolean equals(final Object o) {
        if (o == this) {
            return true;
        }
        if (o instanceof MlKitLoggingOptions) {
            final MlKitLoggingOptions other = (MlKitLoggingOptions) o;
            final String modelName = other.libraryName;
            if (libraryName.equals(modelName) && enableFirelog == other.enableFirelog && firelogEventType == other.firelogEventType) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes the fields with the 1000003 multiplier; the flag contributes 1231 when true and
        // 1237 when false, the same values as Boolean.hashCode, so equal objects hash alike.
        return ((libraryName.hashCode() ^ 1000003) * 1000003 ^ (true != enableFirelog ? 1237 : 1231)) * 1000003 ^ firelogEventType;
    }

    @Override
    public final String toString() {
        return Preconditions2.appendField(new StringBuilder("MLKitLoggingOptions{libraryName=").append(libraryName).append(", enableFirelog=").append(enableFirelog).append(", firelogEventType="), firelogEventType, "}");
    }
}
