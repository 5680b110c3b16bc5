/*
 * Immutable holder pairing a request with its callbacks, a retry policy and a timeout in
 * milliseconds.
 */
package app.core;

import androidx.camera.core.resolutionselector.ResolutionStrategy;

public final class PendingRequest2 {
   public final ResolutionStrategy callbacks;
   public final LicenseHelper request;
   public final ContentListener retryPolicy;
   public final int timeoutMs;

   /**
    * The arguments come in a different order from the fields: request first, then callbacks.
    */
   public PendingRequest2(LicenseHelper request, ResolutionStrategy callbacks, ContentListener retryPolicy, int timeoutMs) {
      this.request = request;
      this.callbacks = callbacks;
      this.retryPolicy = retryPolicy;
      this.timeoutMs = timeoutMs;
   }
}
