/*
 * Fixed set of named output-prefix constants. The class defines no equals, so constants compare by
 * identity, and toString yields the name.
 */
package app.core;

public final class OutputPrefix {
    public static final OutputPrefix TINK = new OutputPrefix("TINK");
    public static final OutputPrefix CRUNCHY = new OutputPrefix("CRUNCHY");
    public static final OutputPrefix NO_PREFIX = new OutputPrefix("NO_PREFIX");
    public final String prefixName;

    public OutputPrefix(String name) {
        this.prefixName = name;
    }

    @Override // java.lang.Object
    public final String toString() {
        return this.prefixName;
    }
}
