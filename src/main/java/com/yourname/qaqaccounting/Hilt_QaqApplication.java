package com.yourname.qaqaccounting;

import android.app.Application;

import app.core.ComponentManager;
import app.core.ValueProvider;

public abstract class Hilt_QaqApplication extends Application implements ValueProvider {
    public final ComponentManager componentManager = new ComponentManager(
            new SingletonComponentProvider(this)
    );
    public boolean injected = false;

    @Override
    public final Object get() { // public, untuk memenuhi ValueProvider
        return componentManager.getComponent();
    }

    @Override
    public void onCreate() {
        // Injection runs at most once, and before super.onCreate, so QaqApplication's fields are
        // already set when its own onCreate body runs after the super call.
        if (!injected) {
            injected = true;
            ((QaqApplication_GeneratedInjector) componentManager.getComponent())
                    .injectQaqApplication((QaqApplication) this);
        }
        super.onCreate();
    }
}
