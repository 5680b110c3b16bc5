/*
 * Watches one activity through application-wide lifecycle callbacks and, if that activity is
 * destroyed without ever having been started, posts a StopActivity message to the front of
 * ActivityRecreation.mainHandler the next time an activity with the matching token and hash code
 * is paused. The constructor records the activity and its hash code. onActivityStarted and
 * onActivityDestroyed change flags only for that same instance. onActivityPaused reads the token
 * and main-thread values through the fields held in ActivityRecreation.
 */
package app.core;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

public final class ActivityTracker implements Application.ActivityLifecycleCallbacks {
    /**
     * Compared by identity with the paused activity's token, and set to null once the stop message
     * is queued.
     */
    public Object currentToken;
    public boolean started = false;
    public boolean destroyed = false;
    /**
     * Set after the first successful post, so each tracker queues StopActivity at most once.
     */
    public boolean stopQueued = false;
    public Activity activity;
    /**
     * Captured at construction so the pause check can still match the instance after
     * onActivityDestroyed has set the activity field to null.
     */
    public final int recreatingHashCode;

    @Override
    public final void onActivityCreated(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public final void onActivityStopped(Activity activity) {
    }

    public ActivityTracker(Activity activity) {
        this.activity = activity;
        this.recreatingHashCode = activity.hashCode();
    }

    @Override
    public final void onActivityResumed(Activity activity) {
    }

    @Override
    public final void onActivityDestroyed(Activity activity) {
        if (this.activity == activity) {
            this.activity = null;
            this.destroyed = true;
        }
    }

    @Override
    public final void onActivityPaused(Activity activity) {
        // Acts only when the tracked activity was destroyed, was never started, and no stop is
        // queued yet.
        if (this.destroyed && !this.stopQueued && !this.started) {
            Object token = this.currentToken;
            // If any lookup or the post throws, the failure is swallowed and stopQueued stays
            // false, so a later pause can try again.
            try {
                Object activityToken = ActivityRecreation.tokenField.get(activity);
                // Both the token identity and the original hash code must match, otherwise nothing
                // is posted.
                if (activityToken == token && activity.hashCode() == this.recreatingHashCode) {
                    Object mainThread = ActivityRecreation.mainThreadField.get(activity);
                    ActivityRecreation.mainHandler.postAtFrontOfQueue(new ActivityRecreation.StopActivity(mainThread, activityToken));
                    this.stopQueued = true;
                    this.currentToken = null;
                }
            } catch (Throwable unused) {
            }
        }
    }

    @Override
    public final void onActivityStarted(Activity activity) {
        if (this.activity == activity) {
            this.started = true;
        }
    }
}
