package app.core;

/**
 * The kind of thing a KeyedLookup entry is registered for; with a number it makes the LookupKey.
 */
public interface KeyKind {
}
