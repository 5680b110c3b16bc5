/*
 * Single-method callback that receives a result as an untyped object.
 */
package app.core;

public interface ResultCallback7 {
    void onResult(Object obj);
}
