package app.core;

import android.content.Context;

/**
 * Decides access for a provider tag from the status a PermissionChecker reports.
 */
public interface Lifecycle {
    AccessResult resolveSession(Context context, String providerTag, PermissionChecker fallback);
}
