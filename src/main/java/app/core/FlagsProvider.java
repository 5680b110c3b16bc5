package app.core;

/**
 * A holder of one feature's flags, such as AangFlags.
 */
public interface FlagsProvider {
}
