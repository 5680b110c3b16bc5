/*
 * Application base that owns the singleton component and injects the QaqApplication once, at the
 * start of onCreate.
 */
package com.yourname.qaqaccounting;

import android.app.Application;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class Hilt_QaqApplication extends Application implements GeneratedComponentManager {
    public final ApplicationComponentManager componentManager = new ApplicationComponentManager(
            new SingletonComponentProvider(this)
    );
    /**
     * Stops a second injection if onCreate runs again on the same instance. It is set before
     * injecting, so a failed injection is not retried.
     */
    public boolean injected = false;

    @Override
    public final Object generatedComponent() { // public, untuk memenuhi GeneratedComponentManager
        return componentManager.generatedComponent();
    }

    @Override
    public void onCreate() {
        if (!injected) {
            injected = true;
            ((QaqApplication_GeneratedInjector) componentManager.generatedComponent())
                    .injectQaqApplication((QaqApplication) this);
        }
        super.onCreate();
    }
}
