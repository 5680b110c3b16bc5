/*
 * Base activity that connects WarehouseTransferActivity to Hilt's activity component in the same
 * way as the transfer base. The constructor registers ActivityInjectRunnable with code 27 so it
 * runs when super.onCreate makes the context available. A single ActivityComponentManager is built
 * lazily under a lock, and both generatedComponent and the ViewModel factory use it. The
 * SavedStateHandleHolder is fetched in onCreate and cleared in onDestroy.
 */
package com.yourname.qaqaccounting.ui.transfer;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_WarehouseTransferActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile lets the unlocked null check see a fully initialised manager that another thread
     * has published.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_WarehouseTransferActivity() {
        // Runs from ComponentActivity.onCreate before the subclass inflates its layout or launches
        // its load job.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 27));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt ViewModels resolve through the component; all others go to the wrapped default
        // factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Double-checked locking creates exactly one manager even under concurrent first calls,
        // and later calls skip the lock.
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is set only when the Application implements GeneratedComponentManager. Otherwise it stays
        // null, hence the null check in onDestroy.
        if (app instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // When the holder is invalid it receives the default creation extras, so
            // SavedStateHandle-backed ViewModels can be created.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // The holder is released when the activity is destroyed.
            savedStateHandleHolder.clear();
        }
    }
}
