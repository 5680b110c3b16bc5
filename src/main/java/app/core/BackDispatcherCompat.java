/*
 * Returns an activity's back-invoked dispatcher; the framework method exists only from API level
 * 33.
 */
package app.core;

import android.app.Activity;
import android.window.OnBackInvokedDispatcher;

public abstract class BackDispatcherCompat {
   public static OnBackInvokedDispatcher getDispatcher(Activity activity) {
      return activity.getOnBackInvokedDispatcher();
   }
}
