package app.core;

/**
 * The state a SealedRecord is in.
 */
public class SyncState {
}
