/*
 * Static wrappers that pass every argument unchanged to the matching Activity method. Callers can
 * finish the task's activities or start an activity or intent sender for a result with an options
 * bundle.
 */
package app.core;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

public abstract class ActivityHelper {
    public static void finishAffinity(Activity activity) {
        activity.finishAffinity();
    }

    public static void startActivityForResultCompat(Activity activity, Intent intent, int i, Bundle bundle) {
        activity.startActivityForResult(intent, i, bundle);
    }

    /**
     * A SendIntentException thrown by the platform call is not caught here and reaches the caller.
     */
    public static void startIntentSenderForResultCompat(Activity activity, IntentSender intentSender, int i, Intent intent, int i2, int i3, int i4, Bundle bundle) throws IntentSender.SendIntentException {
        activity.startIntentSenderForResult(intentSender, i, intent, i2, i3, i4, bundle);
    }
}
