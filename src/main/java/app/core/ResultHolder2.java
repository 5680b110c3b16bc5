/*
 * Immutable holder for one ValueSupplier, set once at construction.
 */
package app.core;

public final class ResultHolder2 {
  /**
   * @var ValueSupplier
   */
  public final ValueSupplier value;
  public ResultHolder2(ValueSupplier value) {
    this.value = value;
  }
}
