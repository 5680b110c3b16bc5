/*
 * Abstract class declaring no members of its own; it cannot be instantiated directly.
 */
package app.core;

public abstract class PlaceholderBaseB {}
