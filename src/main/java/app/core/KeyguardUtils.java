/*
 * Static wrappers that obtain the KeyguardManager service from a Context and ask it whether the
 * device has a secure lock screen.
 */
package app.core;

import android.app.KeyguardManager;
import android.content.Context;

public abstract class KeyguardUtils {
    public static KeyguardManager getKeyguardManager(Context context) {
        return (KeyguardManager) context.getSystemService(KeyguardManager.class);
    }

    public static boolean isSecure(KeyguardManager keyguardManager) {
        return keyguardManager.isDeviceSecure();
    }
}
