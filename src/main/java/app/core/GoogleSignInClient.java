/*
 * Google Play services client bound to the sign-in service. It supplies the service descriptor and
 * start action, wraps the binder it receives, and builds the sign-in options it keeps. The
 * constructor copies any given options into a builder, gives it a fresh random session id, adds
 * each scope the account config requires, and stores the built options.
 */
package app.core;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.util.Base64;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.Scope;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

public final class GoogleSignInClient extends com.google.android.gms.common.internal.BaseGmsClient {
   public final GoogleSignInOptions signInOptions;

   @Override
   public final int getMinApkVersion() {
      return 12451000;
   }

   @Override
   public final String getServiceDescriptor() {
      return "com.google.android.gms.auth.api.signin.internal.ISignInService";
   }

   @Override
   public final IInterface createServiceInterface(IBinder binder) {
      BinderWrapper wrapper;
      // A null binder yields null. A local interface that is already the wrapper type is reused;
      // otherwise a new wrapper is made around the remote binder.
      if (binder == null) {
         wrapper = null;
      } else {
         IInterface local = binder.queryLocalInterface("com.google.android.gms.auth.api.signin.internal.ISignInService");
         if (local instanceof BinderWrapper) {
            wrapper = (BinderWrapper) local;
         } else {
            wrapper = new BinderWrapper(binder, "com.google.android.gms.auth.api.signin.internal.ISignInService", 0);
         }
      }

      return wrapper;
   }

   @Override
   public final String getStartServiceAction() {
      return "com.google.android.gms.auth.api.signin.service.START";
   }

   public GoogleSignInClient(Context context, Looper looper, AccountConfig config, GoogleSignInOptions options,
         ConnectionListener connectionListener, ConnectionFailedListener failedListener) {
      super(context, looper, 91, config, connectionListener, failedListener);
      SignInOptionsBuilder builder;
      if (options != null) {
         builder = new SignInOptionsBuilder(options);
      } else {
         builder = new SignInOptionsBuilder();
      }

      // Sixteen random bytes make a new session id for each client. Flags 11 combine URL_SAFE (8),
      // NO_WRAP (2) and NO_PADDING (1), giving a 22-character id with no padding or line break.
      byte[] bytes = new byte[16];
      SecureRandomHolder.RANDOM.nextBytes(bytes);
      builder.sessionId = Base64.encodeToString(bytes, 11);
      Set requiredScopes = config.requiredScopes;
      // config must be non-null. Each required scope is added to the builder's HashSet, so
      // duplicate scopes collapse to one.
      if (!requiredScopes.isEmpty()) {
         for (Scope scope : (Set<Scope>) requiredScopes) {
            Scope[] extraScopes = new Scope[0];
            HashSet scopes = builder.scopes;
            scopes.add(scope);
            scopes.addAll(Arrays.asList(extraScopes));
         }
      }

      this.signInOptions = builder.build();
   }
}
