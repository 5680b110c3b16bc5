/*
 * Base for the login screen that connects it to Hilt dependency injection. The constructor
 * registers an ActivityInjectRunnable to run when the activity's context becomes available.
 * generatedComponent forwards to an ActivityComponentManager created on first use, and the default
 * view-model factory is wrapped by Hilt's activity factory.
 */
package com.yourname.qaqaccounting.ui.security;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

/**
 * Base activity that holds a lazily built ActivityComponentHolder and a SavedStateHandleHolder that is filled
 * in onCreate and cleared in onDestroy.
 */
public abstract class Hilt_LoginActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile together with componentLock in getComponentManager gives double-checked creation:
     * at most one manager per activity, and other threads see it fully built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder viewModelHolder;

    public Hilt_LoginActivity() {
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 25));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wrapping the superclass factory lets Hilt build view models that have injected
        // dependencies, with the default factory passed in as the delegate.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application application = getApplication();
        // The holder is taken only when the Application is itself a Hilt component manager;
        // otherwise viewModelHolder stays null and onDestroy skips clearing it. An invalid holder
        // is given the default creation extras so that saved-state handles can be made for this
        // activity.
        if (application instanceof GeneratedComponentManager) {
            SavedStateHandleHolder retainedComponent = getComponentManager().getSavedStateHandleHolder();
            this.viewModelHolder = retainedComponent;
            if (retainedComponent.isInvalid()) {
                SavedStateHandleHolder value = this.viewModelHolder;
                value.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder holder = this.viewModelHolder;
        if (holder != null) {
            holder.clear();
        }
    }
}
