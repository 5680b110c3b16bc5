package app.core;

/**
 * The prefix policy of a SealedRecord.
 */
public class PrefixKind {
}
