package app.core;

/**
 * Base of the small value holders such as IndexedValue; it declares no members of its own.
 */
public abstract class BaseValue {
}
