/*
 * Static helpers that pass two options straight to a platform BiometricPrompt.Builder, so those
 * builder calls live in one place.
 */
package app.core;

import android.hardware.biometrics.BiometricPrompt;

public abstract class BiometricPromptCompat {
    public static void setConfirmationRequired(BiometricPrompt.Builder builder, boolean confirmationRequired) {
        builder.setConfirmationRequired(confirmationRequired);
    }

    public static void setDeviceCredentialAllowed(BiometricPrompt.Builder builder, boolean deviceCredentialAllowed) {
        builder.setDeviceCredentialAllowed(deviceCredentialAllowed);
    }
}
