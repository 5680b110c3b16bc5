package app.core;

/** Checked exception that wraps a cause. */
public final class WrappedException extends Exception {
  /**
   * The message comes from cause.toString(); a null cause leaves it null.
   */
  public WrappedException(Throwable cause) {
    super(cause);
  }
}
