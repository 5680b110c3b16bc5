package app.core;

/**
 * Adds no members to Sink; implementing it only marks the type.
 */
public interface ExtendedCallback extends Sink {
}
