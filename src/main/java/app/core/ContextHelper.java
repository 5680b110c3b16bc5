/*
 * Static pass-throughs that forward color, system-service and service-name lookups straight to the
 * given Context, adding no checks or caching of their own.
 */
package app.core;

import android.content.Context;

public abstract class ContextHelper {
    public static int getColor(Context context, int n) {
        return context.getColor(n);
    }

    public static <T> T getSystemService(Context context, Class<T> serviceClass) {
        return context.getSystemService(serviceClass);
    }

    public static String getSystemServiceName(Context context, Class<?> serviceClass) {
        return context.getSystemServiceName(serviceClass);
    }
}
