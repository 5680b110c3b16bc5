/*
 * Sign-in task state holding the requested scopes and a semaphore that starts with no permits, so
 * an acquire blocks until something releases it.
 */
package app.core;

import com.google.android.gms.auth.api.signin.internal.SignInHubActivity;

import java.util.Set;
import java.util.concurrent.Semaphore;

public final class SignInResultWaiter extends SignInTaskBase {
   public final Semaphore resultSignal = new Semaphore(0);
   public final Set scopes;

   public SignInResultWaiter(SignInHubActivity activity, Set scopes) {
      // Sets the inherited flags to not started, not abandoned, reset, and no content change.
      started = false;
      abandoned = false;
      reset = true;
      contentChanged = false;
      activity.getApplicationContext();
      this.scopes = scopes;
   }
}
