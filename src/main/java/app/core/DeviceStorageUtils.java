/*
 * Thin static wrappers over the Context calls for device-protected storage and the data directory,
 * which are available from API 24.
 */
package app.core;

import android.content.Context;

import java.io.File;

public abstract class DeviceStorageUtils {
    public static Context createDeviceProtectedStorageContext(Context context) {
        return context.createDeviceProtectedStorageContext();
    }

    public static File getDataDirectory(Context context) {
        return context.getDataDir();
    }

    public static boolean isDeviceProtectedStorage(Context context) {
        return context.isDeviceProtectedStorage();
    }
}
