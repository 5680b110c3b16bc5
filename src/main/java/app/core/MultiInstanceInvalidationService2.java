/*
 * Room's multi-instance invalidation Binder interface: clients register and unregister callbacks
 * under an id and report which tables were invalidated. DESCRIPTOR is built by turning each '$'
 * into '.', giving the dotted interface name that both Binder ends must share.
 */
package app.core;

import android.os.IInterface;
import androidx.room.IMultiInstanceInvalidationCallback;
import android.os.RemoteException;

public interface MultiInstanceInvalidationService2 extends IInterface {
    // Binder descriptor: the fully-qualified name of this interface
    String DESCRIPTOR = "androidx$room$IMultiInstanceInvalidationService".replace('$', '.');

    void onInvalidation(int clientId, String[] tables) throws RemoteException;

    void registerCallback(IMultiInstanceInvalidationCallback callback, int clientId);

    int unregisterCallback(IMultiInstanceInvalidationCallback callback, String unused);
}
