/*
 * Marker interface that extends the platform binder IInterface without adding methods.
 */
package app.core;

import android.os.IInterface;

public interface ServiceInterface extends IInterface {}
