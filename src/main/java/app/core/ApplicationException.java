/*
 * Unchecked exception carrying a message and, optionally, the underlying cause.
 */
package app.core;

public final class ApplicationException extends RuntimeException {
  public ApplicationException(String message) {
    super(message);
  }

  public ApplicationException(String message, Throwable cause) {
    super(message, cause);
  }
}
