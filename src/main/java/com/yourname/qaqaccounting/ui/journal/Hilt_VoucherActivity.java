/*
 * Hilt base class for VoucherActivity with the same flow. Injection is queued in the constructor
 * through a context-available listener, and one ActivityComponentManager is created on demand and
 * reused. View models go through Hilt's activity factory, and the SavedStateHandleHolder is
 * fetched in onCreate and cleared in onDestroy.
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

public abstract class Hilt_VoucherActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * Written once inside the lock and read without it, hence volatile.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder stateHolder;

    public Hilt_VoucherActivity() {
        // The runnable fires during ComponentActivity.onCreate, that is, within super.onCreate,
        // before the rest of onCreate below runs.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 13));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // The first check is lock-free; the second, under componentLock, stops a racing thread
        // from replacing a manager that is already built.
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
        // Passes the inherited factory as the delegate for view models that Hilt does not provide.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a GeneratedComponentManager application, stateHolder remains null, which onDestroy checks before
        // clearing.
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
        // Read once into a local so the null check and clear() see the same reference; clearing
        // happens after super.onDestroy().
        SavedStateHandleHolder nodeHolder = this.stateHolder;
        if (nodeHolder != null) {
            nodeHolder.clear();
        }
    }
}
