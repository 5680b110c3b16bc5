/*
 * Reports whether PackageManager lists the fingerprint hardware system feature for the device.
 */
package app.core;

import android.content.pm.PackageManager;

public abstract class FingerprintUtils {
    public static boolean isFingerprintAvailable(PackageManager packageManager) {
        return packageManager.hasSystemFeature("android.hardware.fingerprint");
    }
}
