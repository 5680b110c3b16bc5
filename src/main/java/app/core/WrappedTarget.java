package app.core;

/**
 * What a SafeWrapper wraps.
 */
public class WrappedTarget {
}
