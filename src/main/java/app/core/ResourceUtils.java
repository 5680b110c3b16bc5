/*
 * Resource helpers: a shared id counter and a drawable check that matters only on SDK 26.
 */
package app.core;

import android.content.res.Resources;
import android.graphics.drawable.AdaptiveIconDrawable;
import android.os.Build;
import android.os.SystemClock;

import java.util.concurrent.atomic.AtomicInteger;

public abstract class ResourceUtils {
    /**
     * Seeded from elapsed realtime, so the starting id differs with device uptime.
     */
    public static final AtomicInteger idGenerator = new AtomicInteger((int) SystemClock.elapsedRealtime());

    public static boolean isDrawableSafe(Resources resources, int i) {
        // On any SDK except 26 it returns true without loading anything. On 26 it rejects an
        // AdaptiveIconDrawable, and a missing resource id gives false.
        if (Build.VERSION.SDK_INT != 26) {
            return true;
        }
        try {
            return !(resources.getDrawable(i, null) instanceof AdaptiveIconDrawable);
        } catch (Resources.NotFoundException unused) {
            return false;
        }
    }
}
