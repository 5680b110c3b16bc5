/*
 * A KeyProvider subtype that adds only the zero NO_FLAGS constant.
 */
package app.core;

public interface NoFlagsConfig extends KeyProvider {
    public static final int NO_FLAGS = 0;
}
