/*
 * Holds DEFAULT_VALUE, a static constant set to 0 when the class loads.
 */
package app.core;

public abstract class DefaultValues extends DefaultValuesBase {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
    }
}
