/*
 * Holds a success flag and an optional throwable. Two shared instances with a null throwable are
 * built at class load, unless FutureState.disableCache is set, in which case both stay null.
 */
package app.core;

public final class OperationResult {
  public static OperationResult EMPTY_FAILURE;
  public static OperationResult EMPTY_SUCCESS;
  public final Throwable failure;
  public final boolean success;

  static {
    if(FutureState.disableCache) {
      OperationResult.EMPTY_SUCCESS = null;
      OperationResult.EMPTY_FAILURE = null;
    }
    else {
      OperationResult.EMPTY_SUCCESS = new OperationResult(null, false);
      OperationResult.EMPTY_FAILURE = new OperationResult(null, true);
    }
  }

  public OperationResult(Throwable throwable0, boolean success) {
    this.success = success;
    this.failure = throwable0;
  }
}
