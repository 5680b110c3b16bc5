package app.core;

/**
 * Owner of the view models whose saved-state handles are kept.
 */
public interface qw2 {
}
