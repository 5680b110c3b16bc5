package app.core;

/**
 * An input kind AccountingStore.transformValue (variant 3) accepts and refuses to transform.
 */
public interface ByteSource {
}
