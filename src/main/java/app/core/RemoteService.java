/*
 * Binder interface type with no methods beyond those of IInterface.
 */
package app.core;

import android.os.IInterface;

public interface RemoteService extends IInterface {
}
