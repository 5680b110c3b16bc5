package app.core;

/**
 * Where a QueueWaiter reads the value its condition compares with.
 */
public interface QueueSource {
    Object current();
}
