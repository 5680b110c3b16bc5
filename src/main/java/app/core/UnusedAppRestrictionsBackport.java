/*
 * Binder interface type that holds its descriptor, built by replacing each '$' with '.'.
 */
package app.core;

import android.os.IInterface;

public interface UnusedAppRestrictionsBackport extends IInterface {
    String DESCRIPTOR = "androidx$core$app$unusedapprestrictions$IUnusedAppRestrictionsBackportService".replace('$', '.');
}
