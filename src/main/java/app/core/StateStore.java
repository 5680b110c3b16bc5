package app.core;

/**
 * The store each ResourceHolder2 makes for itself when it is built.
 */
public final class StateStore {
}
