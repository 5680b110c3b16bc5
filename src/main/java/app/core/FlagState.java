/*
 * Holds a fixed limit and enabled flag plus a count that callers may change.
 */
package app.core;

public final class FlagState {
  public final int limit;
  public int count;
  public final boolean enabled;

  public FlagState(int limit, int count, boolean enabled) {
    this.limit = limit;
    this.count = count;
    this.enabled = enabled;
  }
}
