/*
 * Sets up process-wide state at startup, after the base class has injected dependencies. It
 * installs a crash handler, applies the stored theme, initializes Firebase and ML Kit, starts a
 * background task and registers an activity lifecycle tracker. The theme and library setup steps
 * are each wrapped in a catch, so a failure there does not stop the rest of startup.
 */
package com.yourname.qaqaccounting;

import com.google.firebase.FirebaseApp;

import androidx.appcompat.app.AppCompatDelegate;

import com.google.mlkit.common.sdkinternal.MlKitContext;

import app.core.ActivityLifecycleTracker;
import app.core.CrashHandler;
import app.core.DeferredTask4;

public final class QaqApplication extends Hilt_QaqApplication {
    public static final int DEFAULT_FLAGS = 0;

    @Override
    public final void onCreate() {
        super.onCreate();

        final Thread.UncaughtExceptionHandler defaultHandler = Thread.getDefaultUncaughtExceptionHandler();
        // The previous default handler is passed to CrashHandler, so it stays reachable after this
        // one is installed.
        Thread.setDefaultUncaughtExceptionHandler(new CrashHandler(this, defaultHandler));

        try {
            // With nothing stored, getBoolean returns false, so a fresh install starts with
            // setDefaultNightMode(1).
            boolean isDarkMode = getSharedPreferences("qaq_theme_prefs", MODE_PRIVATE).getBoolean("is_dark_mode", false);
            // 2 = night mode on, 1 = night mode off
            if (isDarkMode) {
                AppCompatDelegate.setDefaultNightMode(2);
            } else {
                AppCompatDelegate.setDefaultNightMode(1);
            }
        } catch (Throwable ignored) {
        }
        // Initialize Firebase safely in a try-catch block
        try {
            FirebaseApp.initializeApp(this);
        } catch (Throwable t) {
            t.getMessage();
        }

        // Initialize the background engine once, guarded by its lock
        try {
            MlKitContext.initializeIfNeeded(this);
        } catch (Throwable t) {
            t.getMessage();
        }

        // Runs on its own thread so the work does not hold up onCreate on the main thread.
        new Thread(new DeferredTask4(9, this)).start();

        registerActivityLifecycleCallbacks(new ActivityLifecycleTracker());
    }
}
