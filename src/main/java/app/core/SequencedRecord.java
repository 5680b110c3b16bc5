/*
 * Immutable record tying a RecordEntry to an index, a timestamp and a flags value; all four are
 * set once in the constructor.
 */
package app.core;

public final class SequencedRecord {
    /**
   * @var RecordEntry
   */
  public final RecordEntry entry;

  /**
   * @var int
   */
  public final int index;
    /**
   * @var long
   */
  public final long timestamp;

  /**
   * @var int
   */
  public final int flags;

  public SequencedRecord(RecordEntry entry, int index, long timestamp, int flags) {
    this.entry = entry;
    this.index = index;
    this.timestamp = timestamp;
    this.flags = flags;
  }
}
