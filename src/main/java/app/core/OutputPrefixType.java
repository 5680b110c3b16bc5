/*
 * Defines three named constants, CRUNCHY, NO_PREFIX and TINK. With equals not overridden,
 * instances compare by identity, and toString returns the stored name.
 */
package app.core;

public final class OutputPrefixType {
    public static final OutputPrefixType CRUNCHY = new OutputPrefixType("CRUNCHY");
    public static final OutputPrefixType NO_PREFIX = new OutputPrefixType("NO_PREFIX");
    public static final OutputPrefixType TINK = new OutputPrefixType("TINK");
    public final String name;

    public OutputPrefixType(String str) {
        this.name = str;
    }

    public final String toString() {
        return this.name;
    }
}
