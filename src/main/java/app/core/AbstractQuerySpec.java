/*
 * Abstract callback subtype that takes an int in its constructor and leaves two checks on a
 * RemoteRequest to subclasses. One check is whether the request matches, and the other returns a
 * Feature array for it.
 */
package app.core;

import com.google.android.gms.common.Feature;

public abstract class AbstractQuerySpec extends ApiResultCallback {
    public AbstractQuerySpec(int i) {
        super(i);
    }

    public abstract Feature[] getItems(RemoteRequest debugWebFlags);

    public abstract boolean matches(RemoteRequest debugWebFlags);
}
