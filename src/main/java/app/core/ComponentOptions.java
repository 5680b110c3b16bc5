package app.core;

/**
 * The fourth part of a ComponentSet.
 */
public final class ComponentOptions {
}
