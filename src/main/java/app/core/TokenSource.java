package app.core;

/**
 * An input kind AccountingStore.transformValue (variant 4) accepts and refuses to transform.
 */
public interface TokenSource {
}
