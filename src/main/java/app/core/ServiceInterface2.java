package app.core;

import android.os.IInterface;

/**
 * Adds no methods beyond IInterface.asBinder.
 */
public interface ServiceInterface2 extends IInterface {
}
