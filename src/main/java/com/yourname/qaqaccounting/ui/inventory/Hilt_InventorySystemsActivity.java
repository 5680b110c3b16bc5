/*
 * Base activity that ties its subclass to a Hilt activity component. It builds one
 * ActivityComponentManager on first use and exposes its component through generatedComponent. It
 * also sends default ViewModel creation through Hilt's activity factory. The constructor registers
 * an ActivityInjectRunnable as a context-available listener, and ComponentActivity fires those
 * inside its own onCreate, so the listener has run once super.onCreate returns. onCreate then
 * attaches a SavedStateHandleHolder, and onDestroy clears it.
 */
package com.yourname.qaqaccounting.ui.inventory;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_InventorySystemsActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Stays null until onCreate runs with an application that implements
     * GeneratedComponentManager.
     */
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * Volatile so the double-checked lock below hands other threads a fully built ActivityComponentManager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_InventorySystemsActivity() {
        // Registered in the constructor so the listener is in place before any onCreate call makes
        // the context available.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 8));
    }

    @Override
    public final Object generatedComponent() {
        return this.getActivityComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // Checked first without the lock, then again inside it, so only one ActivityComponentManager is ever made per
        // activity.
        if (this.activityComponentManager == null) {
            synchronized(this.componentManagerLock) {
                if (this.activityComponentManager == null) {
                    this.activityComponentManager = new ActivityComponentManager(this);
                }
            }
        }

        return this.activityComponentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The platform factory is passed as the delegate, so ViewModels outside Hilt are still
        // created the usual way.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The holder is fetched only when the application implements GeneratedComponentManager. Otherwise
        // savedStateHandleHolder stays null, which onDestroy allows for.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder holder = this.getActivityComponentManager().getSavedStateHandleHolder();
            this.savedStateHandleHolder = holder;
            // An invalid holder is given this activity's default ViewModel creation extras, which
            // it needs in order to supply a SavedStateHandle.
            if (this.savedStateHandleHolder.isInvalid()) {
                this.savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (this.savedStateHandleHolder != null) {
            // Clearing on destroy ends the holder's tie to this activity instance.
            this.savedStateHandleHolder.clear();
        }
    }
}
