/*
 * Callback receiving a BaseGmsClient together with a result object.
 */
package app.core;

public interface ResultCallback6 {
    void onResult(com.google.android.gms.common.internal.BaseGmsClient source, Object obj);
}
