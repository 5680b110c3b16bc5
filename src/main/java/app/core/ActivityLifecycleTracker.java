package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Registered by QaqApplication for every activity of the process. Nothing in the app reads from it
 * yet; it only follows which activity is resumed.
 */
public final class ActivityLifecycleTracker implements Application.ActivityLifecycleCallbacks {
    public Activity resumedActivity;

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
        resumedActivity = activity;
    }

    @Override
    public void onActivityPaused(Activity activity) {
        if (resumedActivity == activity) {
            resumedActivity = null;
        }
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}
