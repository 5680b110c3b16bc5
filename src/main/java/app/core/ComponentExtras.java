package app.core;

/**
 * The fifth part of a ComponentSet.
 */
public final class ComponentExtras {
}
