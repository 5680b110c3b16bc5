package app.core;

import android.content.Context;

/**
 * Reports a mode and a status for a provider tag.
 */
public interface PermissionChecker {
    int getMode(Context context, String providerTag);

    int getStatus(Context context, String providerTag, boolean useStrictMode);
}
