/*
 * Base activity that wires Hilt into CurrenciesManagementActivity. The constructor registers an
 * ActivityInjectRunnable to run when the context becomes available. getComponentManager lazily
 * builds one ActivityComponentManager, used by both generatedComponent and onCreate. onCreate
 * takes a SavedStateHandleHolder that onDestroy clears, and the default ViewModel factory is
 * wrapped by DefaultViewModelFactories.
 */
package com.yourname.qaqaccounting.ui.exchange;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_CurrenciesManagementActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHolder;
    /**
     * Volatile, so the unlocked null check in getComponentManager sees a fully published manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CurrenciesManagementActivity() {
        this.componentLock = new Object();
        this.injected = false;
        // Registered in the constructor so it is in place before super.onCreate dispatches context
        // availability.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 6));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a GeneratedComponentManager, savedStateHolder stays null. onDestroy checks
        // for that.
        if ((getApplication() instanceof GeneratedComponentManager)
                && (this.savedStateHolder = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            // Extras are set only when the holder reports itself invalid, giving it the activity's
            // default ViewModel creation extras.
            this.savedStateHolder.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder node = this.savedStateHolder;
        if (node != null) {
            node.clear();
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the lock is taken only while the manager is still null, and the
        // inner check stops two threads from each creating one.
        if (this.activityComponentManager == null) {
            synchronized (this.componentLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.activityComponentManager;
    }
}
