package app.core;

/**
 * The owner a PendingRequest belongs to.
 */
public class Lookup180 {
}
