/*
 * Reports whether the manager's currently active network is metered, by asking the platform
 * directly.
 */
package app.core;

import android.net.ConnectivityManager;

public abstract class NetworkMeteredChecker {
    public static boolean isMetered(ConnectivityManager connectivityManager) {
        return connectivityManager.isActiveNetworkMetered();
    }
}
