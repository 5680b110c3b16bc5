/*
 * A callback contract with one path for a successful result and one for a Throwable.
 */
package app.core;

public interface ResultCallback2 {
    void onSuccess(Object result);
    void onError(Throwable error);
}
