package app.core;

/**
 * Common type of the sink and listener interfaces that extend it; it declares no members of its own.
 */
public interface Sink {
}
