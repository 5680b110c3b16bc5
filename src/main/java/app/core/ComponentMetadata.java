package app.core;

/**
 * The sixth part of a ComponentSet.
 */
public final class ComponentMetadata {
}
