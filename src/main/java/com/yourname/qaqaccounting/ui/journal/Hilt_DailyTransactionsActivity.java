/*
 * Base class that wires DailyTransactionsActivity into Hilt. The constructor registers an
 * ActivityInjectRunnable to run once a context is available, and getComponentManager builds one
 * ActivityComponentManager lazily under a lock. View models are created through Hilt's activity
 * factory, and onCreate binds the retained SavedStateHandleHolder that onDestroy clears.
 */
package com.yourname.qaqaccounting.ui.journal;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_DailyTransactionsActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile so that a manager published by one thread is seen fully built during another
     * thread's unlocked first check.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder stateHolder;

    public Hilt_DailyTransactionsActivity() {
        // Context-available listeners run inside ComponentActivity.onCreate, so this runnable runs
        // within super.onCreate, before the rest of onCreate here.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 12));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking: the outer check skips the lock once the field is set, and the
        // inner one keeps two threads that both saw null from creating two managers.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's factory handles its own view models and falls back to the superclass factory for
        // any others.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only an application implementing GeneratedComponentManager supplies the retained holder; otherwise stateHolder
        // stays null and onDestroy has nothing to clear.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder retainedComponent = getComponentManager().getSavedStateHandleHolder();
            this.stateHolder = retainedComponent;
            if (retainedComponent.isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder nodeHolder = this.stateHolder;
        if (nodeHolder != null) {
            nodeHolder.clear();
        }
    }
}
