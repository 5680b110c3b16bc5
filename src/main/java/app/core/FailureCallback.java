/*
 * Callback that receives the Exception with which an operation failed.
 */
package app.core;

public interface FailureCallback {
    void onFailure(Exception exc);
}
