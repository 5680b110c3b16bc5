/*
 * Bridges BiometricPrompt authentication events to a SuggestionCallback owner. Errors go straight
 * to the owner's onTextChanged with code and message, help messages are dropped, and a failed
 * attempt only marks a flag on the owner's current session. On success the crypto object, if any,
 * is unwrapped into a ReleasableResource and paired with an authenticator type in an AuthResult,
 * which is handed to onSuggestionSelected.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;
import android.security.identity.IdentityCredential;
import android.security.identity.PresentationSession;

import java.lang.ref.Reference;
import java.security.Signature;

import javax.crypto.Cipher;
import javax.crypto.Mac;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {
   public final SuggestionCallback owner;

   public BiometricAuthCallback(SuggestionCallback owner) {
      this.owner = owner;
   }

   public void onAuthenticationError(int errorCode, CharSequence message) {
      this.owner.onTextChanged(errorCode, message);
   }

   public void onAuthenticationFailed() {
      // Failures assume the owner is also an AuthHolder; any other owner makes this cast throw
      // ClassCastException.
      Reference sessionRef = ((AuthHolder)this.owner).sessionRef;
      // The flag is touched only while the referenced session still exists and is active; its
      // FlagHolder is created on the first failure and reused after that.
      if (sessionRef.get() != null && ((AuthSession)sessionRef.get()).isActive) {
         AuthSession session = (AuthSession)sessionRef.get();
         if (session.pendingFlag == null) {
            session.pendingFlag = new FlagHolder();
         }

         AuthSession.setFlag(session.pendingFlag, Boolean.TRUE);
      }
   }

   public void onAuthenticationHelp(int helpCode, CharSequence message) {
   }

   public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
      ReleasableResource resource = null;
      if (result != null) {
         BiometricPrompt.CryptoObject cryptoObject = BiometricCallbacks.getCryptoObject(result);
         if (cryptoObject != null) {
            // Crypto kinds are tried in a fixed order (cipher, signature, then mac), and the first
            // non-null one becomes the resource; a null result or crypto object leaves the
            // resource null.
            Cipher cipher = CryptoObjectUtils.getCipher(cryptoObject);
            if (cipher != null) {
               resource = new ReleasableResource(cipher);
            } else {
               Signature signature = CryptoObjectUtils.getSignature(cryptoObject);
               if (signature != null) {
                  resource = new ReleasableResource(signature);
               } else {
                  Mac mac = CryptoObjectUtils.getMac(cryptoObject);
                  if (mac != null) {
                     resource = new ReleasableResource(mac);
                  } else {
                     int sdk = Build.VERSION.SDK_INT;
                     IdentityCredential credential;
                     // An identity credential is looked for only on API 30 and up; a presentation
                     // session only on API 33 and up, and only when no credential was found.
                     if (sdk >= 30 && (credential = IdentityCredentialUtils.getCredential(cryptoObject)) != null) {
                        resource = new ReleasableResource();
                        resource.cipher = null;
                        resource.signature = null;
                        resource.mac = null;
                        resource.identityCredential = credential;
                        resource.presentationSession = null;
                     } else if (sdk >= 33) {
                        PresentationSession session = PresentationSessionUtils.getSession(cryptoObject);
                        if (session != null) {
                           resource = new ReleasableResource();
                           resource.cipher = null;
                           resource.signature = null;
                           resource.mac = null;
                           resource.identityCredential = null;
                           resource.presentationSession = session;
                        }
                     }
                  }
               }
            }
         }
      }

      int sdk = Build.VERSION.SDK_INT;
      // The type defaults to -1. API 30 and up reads it from the result, staying -1 if the result
      // is null, and API 29 keeps -1. Anything older gets 2, so API 28 yields 2.
      int authType = -1;
      if (sdk >= 30) {
         if (result != null) {
            authType = AuthTypeResolver.getAuthType(result);
         }
      } else if (sdk != 29) {
         authType = 2;
      }

      AuthResult authResult = new AuthResult(resource, authType);
      this.owner.onSuggestionSelected(authResult);
   }
}
