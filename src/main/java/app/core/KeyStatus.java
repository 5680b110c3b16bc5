package app.core;

/**
 * The status of a key of a KeyCollection, copied as it is into its KeyEntrySummary.
 */
public final class KeyStatus {
}
