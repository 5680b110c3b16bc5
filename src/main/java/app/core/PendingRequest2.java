package app.core;

public final class PendingRequest2 {
   public final Callbacks callbacks;
   public final LicenseHelper request;
   public final ContentListener retryPolicy;
   public final int timeoutMs;

   public PendingRequest2(LicenseHelper request, Callbacks callbacks, ContentListener retryPolicy, int timeoutMs) {
      this.request = request;
      this.callbacks = callbacks;
      this.retryPolicy = retryPolicy;
      this.timeoutMs = timeoutMs;
   }
}
