/*
 * Checked exception with a fixed message that carries the Intent given at construction.
 */
package app.core;

import android.content.Intent;

public final class PlayServicesException extends Exception {
   public final Intent playServicesIntent;

   public PlayServicesException(int errorCode, Intent intent) {
      super("Google Play Services not available");
      this.playServicesIntent = intent;
   }
}
