package app.core;

import android.os.IBinder;

/**
 * Anything that hands out the binder it talks through.
 */
public interface BinderProvider {
    IBinder getBinder();
}
