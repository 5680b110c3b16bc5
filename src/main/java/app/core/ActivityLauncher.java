/*
 * Static helpers that pass intents and an options Bundle unchanged to the given Context's
 * startActivity or startActivities.
 */
package app.core;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public abstract class ActivityLauncher {
    public static void startActivities(Context context, Intent[] intents, Bundle options) {
        context.startActivities(intents, options);
    }

    public static void startActivity(Context context, Intent intent, Bundle options) {
        context.startActivity(intent, options);
    }
}
