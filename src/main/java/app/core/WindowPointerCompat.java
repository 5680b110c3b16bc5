/*
 * Forwards a pointer capture change to a window callback, passing the flag unchanged.
 */
package app.core;

import android.view.Window;

public abstract class WindowPointerCompat {
    public static void setPointerCapture(Window.Callback callback, boolean z) {
        callback.onPointerCaptureChanged(z);
    }
}
