package app.core;

/**
 * The work processor a ConstraintsCommandHandler is given.
 */
public interface ActionCallbackA {
}
