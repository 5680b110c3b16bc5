/*
 * Exposes DEFAULT_FLAGS as zero, assigned in the static initializer when the class loads.
 */
package app.core;

public abstract class Flags {

    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        new ThreadLocal<>();
    }
}
