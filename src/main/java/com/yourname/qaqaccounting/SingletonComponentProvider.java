/*
 * Supplies the application's singleton component, built from an AppContextHolder wrapping the
 * application.
 */
package com.yourname.qaqaccounting;

import app.core.AppContextHolder;
import dagger.hilt.android.internal.managers.ComponentSupplier;

public final class SingletonComponentProvider implements ComponentSupplier {
    public final Hilt_QaqApplication application;

    public SingletonComponentProvider(Hilt_QaqApplication application) {
        this.application = application;
    }

    @Override
    public final Object get() {
        // Each call constructs a fresh component, so keeping a single shared instance is up to the
        // caller of get().
        return new DaggerQaqApplication_HiltComponents_SingletonC$SingletonCImpl(
                new AppContextHolder(application), 0
        );
    }
}
