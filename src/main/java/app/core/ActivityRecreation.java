/*
 * Resolves, once when the class loads, the hidden framework members needed to stop an activity by
 * its token, and provides a Runnable that makes the stop call. Each lookup catches every Throwable
 * and leaves null on failure, so users of these fields must check them. StopActivity tries the
 * three-argument stop method first and falls back to the two-argument one.
 */
package app.core;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

/**
 * Reflection handles an ActivityTracker needs to stop an activity that is being recreated before
 * it was started: the activity's token and main-thread fields, and the main-thread handler. A
 * field that cannot be found stays null; the tracker swallows the resulting failure.
 */
public final class ActivityRecreation {
    /**
     * Bound to the main looper, so runnables posted to it run on the UI thread.
     */
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    public static final Field mainThreadField = accessibleField("mMainThread");
    public static final Field tokenField = accessibleField("mToken");
    public static final Method performStopActivity3Params = performStopActivity(boolean.class, String.class);
    public static final Method performStopActivity2Params = performStopActivity(boolean.class);

    private ActivityRecreation() {
    }

    /**
     * Only fields declared on Activity itself are found, not inherited ones. Any failure,
     * including a missing field or a refused setAccessible, yields null.
     */
    private static Field accessibleField(String name) {
        try {
            Field field = Activity.class.getDeclaredField(name);
            field.setAccessible(true);
            return field;
        } catch (Throwable unused) {
            return null;
        }
    }

    private static Class activityThreadClass() {
        try {
            return Class.forName("android.app.ActivityThread");
        } catch (Throwable unused) {
            return null;
        }
    }

    private static Method performStopActivity(Class... extra) {
        Class threadClass = activityThreadClass();
        if (threadClass == null) {
            return null;
        }
        // The token's IBinder is always the first parameter; for example, extra (boolean, String)
        // gives the signature (IBinder, boolean, String).
        Class[] params = new Class[extra.length + 1];
        params[0] = android.os.IBinder.class;
        System.arraycopy(extra, 0, params, 1, extra.length);
        try {
            Method method = threadClass.getDeclaredMethod("performStopActivity", params);
            method.setAccessible(true);
            return method;
        } catch (Throwable unused) {
            return null;
        }
    }

    /** Stops the activity of the given token on the main thread object, as a recreate would. */
    public static final class StopActivity implements Runnable {
        public final Object mainThread;
        public final Object token;

        public StopActivity(Object mainThread, Object token) {
            this.mainThread = mainThread;
            this.token = token;
        }

        @Override
        public final void run() {
            try {
                if (performStopActivity3Params != null) {
                    // The false flag and the reason text fill the three-argument signature. If
                    // neither method was found, run does nothing.
                    performStopActivity3Params.invoke(this.mainThread, this.token, false, "AppCompat recreation");
                } else if (performStopActivity2Params != null) {
                    performStopActivity2Params.invoke(this.mainThread, this.token, false);
                }
            } catch (RuntimeException e) {
                // Only a plain RuntimeException whose message starts with "Unable to stop" is
                // rethrown. Subclasses and other messages are dropped without logging, while
                // checked failures from invoke reach the log below.
                if (e.getClass() == RuntimeException.class && e.getMessage() != null && e.getMessage().startsWith("Unable to stop")) {
                    throw e;
                }
            } catch (Throwable t) {
                Log.e("ActivityRecreation", "Exception while invoking performStopActivity", t);
            }
        }
    }
}
