package app.core;

/**
 * The description a SealedRecord carries beside its data.
 */
public class RecordMeta {
}
