package app.core;

/**
 * Base of DefaultValues; it declares no members of its own.
 */
public abstract class DefaultValuesBase {
}
