/*
 * Static pass-throughs to the platform's Activity permission methods and to the shared-element
 * ready listener.
 */
package app.core;

import android.app.Activity;
import android.app.SharedElementCallback;

public abstract class ActivityCompatHelper {
    /**
     * listener is typed Object and cast here, so passing anything other than an
     * OnSharedElementsReadyListener throws ClassCastException.
     */
    public static void notifySharedElementsReady(Object listener) {
        ((SharedElementCallback.OnSharedElementsReadyListener) listener).onSharedElementsReady();
    }

    /**
     * Activity.requestPermissions and shouldShowRequestPermissionRationale exist only from API
     * level 23.
     */
    public static void requestPermissions(Activity activity, String[] permissions, int requestCode) {
        activity.requestPermissions(permissions, requestCode);
    }

    public static boolean shouldShowRationale(Activity activity, String string) {
        return activity.shouldShowRequestPermissionRationale(string);
    }
}
