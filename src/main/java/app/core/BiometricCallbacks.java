/*
 * Adapts the platform BiometricPrompt API: it wraps a SuggestionCallback in a new
 * BiometricAuthCallback, and it reads the crypto object out of a finished authentication result.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricCallbacks {
    public static BiometricPrompt.AuthenticationCallback createAuthenticationCallback(SuggestionCallback callback) {
        return new BiometricAuthCallback(callback);
    }

    public static BiometricPrompt.CryptoObject getCryptoObject(BiometricPrompt.AuthenticationResult authenticationResult) {
        return authenticationResult.getCryptoObject();
    }
}
