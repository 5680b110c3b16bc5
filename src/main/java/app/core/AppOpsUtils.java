/*
 * Static pass-throughs that forward to the platform: permission-to-app-op mapping, typed
 * system-service lookup, and proxy app-op noting. Each method calls the matching framework method
 * once and returns its result unchanged, adding no checks of its own. Callers pick the throwing or
 * non-throwing proxy variant depending on how they want a denied operation reported.
 */
package app.core;

import android.app.AppOpsManager;
import android.content.Context;

public abstract class AppOpsUtils {
    public static String toAppOp(String permission) {
        return AppOpsManager.permissionToOp(permission);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static int noteProxyOp(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOp(op, proxiedPackageName);
    }

    /**
     * Unlike noteProxyOp above, which throws SecurityException when the operation is denied, this
     * variant reports the outcome only through the returned mode value.
     */
    public static int noteProxyOpNoThrow(AppOpsManager appOpsManager, String op, String proxiedPackageName) {
        return appOpsManager.noteProxyOpNoThrow(op, proxiedPackageName);
    }
}
