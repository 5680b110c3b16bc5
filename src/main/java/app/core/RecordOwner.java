package app.core;

/**
 * The owner a SealedRecord is created for.
 */
public class RecordOwner {
}
