package app.core;

/**
 * Read-only source of a snapshot, a count and a timestamp.
 */
public interface ValueProvider3 {
    Snapshot getSnapshot();

    int getCount();

    long getTimestamp();
}
