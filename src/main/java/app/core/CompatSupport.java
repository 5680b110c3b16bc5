/*
 * Small helpers around newer platform APIs: package-info flags with no bits set, a cast to a
 * back-invoked callback, and registration of a back listener at a fixed priority.
 */
package app.core;

import android.content.pm.PackageManager;
import android.window.OnBackInvokedCallback;
import android.window.OnBackInvokedDispatcher;

public abstract class CompatSupport {
   public static PackageManager.PackageInfoFlags getPackageInfoFlags() {
      return PackageManager.PackageInfoFlags.of(0L);
   }

   public static OnBackInvokedCallback toBackCallback(Object callback) {
      // The cast throws ClassCastException if the object is not an OnBackInvokedCallback.
      return (OnBackInvokedCallback)callback;
   }

   public static void registerBackCallback(OnBackInvokedDispatcher dispatcher, BackInvokedListener listener) {
      // Passing the listener here requires BackInvokedListener to be an OnBackInvokedCallback.
      dispatcher.registerOnBackInvokedCallback(1000000, listener);
   }
}
