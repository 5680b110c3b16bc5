package app.core;

/**
 * Base of ObservableBase; it adds nothing.
 */
public abstract class ObservableModel {
}
