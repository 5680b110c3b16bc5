package app.core;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

/**
 * A status callback with two kinds of result; a subclass overrides the one it handles, and the
 * other throws UnsupportedOperationException.
 */
public abstract class StatusCallbackBase {
    public void onResult(Status status, Task payload) {
        throw new UnsupportedOperationException();
    }

    public void onAltResult(Status status, AltResultPayload payload) {
        throw new UnsupportedOperationException();
    }
}
