package app.core;

/**
 * An entry KeyedLookup finds for a number and a kind.
 */
public class ResolvedEntry {
}
