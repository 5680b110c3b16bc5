package app.core;

/**
 * Told when a task succeeds, with its result (which it may ignore).
 */
public interface jr {
    void IlI1Il(Object value);
}
