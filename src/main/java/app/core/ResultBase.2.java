package app.core;

/**
 * Abstract base with no members; only subclasses can be created.
 */
public abstract class ResultBase {
}
