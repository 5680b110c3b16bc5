package app.core;

/**
 * Marks the message views and nodes that can be copied; it declares no members of its own.
 */
public interface Copyable {
}
