package app.core;

/**
 * Turns one value into another.
 */
public interface Observer2 {
    Object transformValue(Object input);
}
