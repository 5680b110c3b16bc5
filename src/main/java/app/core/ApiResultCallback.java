/*
 * Base for callbacks that receive the outcome of a remote API call: a connection, a runtime error,
 * a failed Status or a request to carry out. statusFromException wraps a RemoteException in a
 * Status with code 19.
 */
package app.core;

import android.os.DeadObjectException;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

public abstract class ApiResultCallback {
    public final int callbackType;

    public ApiResultCallback(int callbackType) {
        this.callbackType = callbackType;
    }

    public static Status statusFromException(RemoteException exception) {
        // The message joins the exception's simple class name and its text, for example
        // "DeadObjectException: " followed by the message.
        String message = exception.getClass().getSimpleName() + ": " + exception.getLocalizedMessage();
        return new Status(19, message);
    }

    public abstract void onConnected(AnimationParams animationParams, boolean z);

    public abstract void onError(RuntimeException runtimeException);

    public abstract void onFailed(Status status);

    public abstract void onRequest(RemoteRequest remoteRequest) throws DeadObjectException;
}
