package app.core;

/**
 * The entry a SequencedRecord carries.
 */
public class RecordEntry {
}
