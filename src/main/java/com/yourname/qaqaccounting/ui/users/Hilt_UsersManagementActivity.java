/*
 * Base activity that builds its own ActivityComponentManager on first use and exposes its
 * component through generatedComponent. It also routes default ViewModel creation through Hilt's
 * activity factory. The constructor registers a context-available listener, which
 * ComponentActivity dispatches inside super.onCreate. A SavedStateHandleHolder is taken from the
 * component manager in onCreate and cleared in onDestroy, so the holder lives only as long as this
 * activity instance.
 */
package com.yourname.qaqaccounting.ui.users;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_UsersManagementActivity extends AppCompatActivity implements GeneratedComponentManager {

    /**
     * Volatile, so the unlocked read in getComponentManager never sees a manager that is only
     * partly constructed.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object lock = new Object();
    public boolean injected = false;

    public Hilt_UsersManagementActivity() {
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 28));
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the superclass factory rather than replacing it, so the default factory stays
        // available behind Hilt's.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the second null test inside the lock stops two threads that both saw
     * null from each creating a manager.
     */
    public final ActivityComponentManager getComponentManager() {
        if (componentManager == null) {
            synchronized (lock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retained state is fetched only when the application also implements GeneratedComponentManager.
        // Otherwise stateHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {

            stateHolder = getComponentManager().getSavedStateHandleHolder();
            // An invalid holder has no creation extras yet, so it gets this activity's default
            // ViewModel creation extras before any ViewModel reads them.
            if (stateHolder.isInvalid()) {
                stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }

        }
    }

    public SavedStateHandleHolder stateHolder;

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (stateHolder != null) {
            stateHolder.clear();
        }

    }
}
