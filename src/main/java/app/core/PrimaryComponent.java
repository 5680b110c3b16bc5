package app.core;

/**
 * The first part of a ComponentSet.
 */
public final class PrimaryComponent {
}
