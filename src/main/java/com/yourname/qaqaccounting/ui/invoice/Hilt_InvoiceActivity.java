/*
 * Base activity that hooks a screen into Hilt. The constructor registers an ActivityInjectRunnable
 * as a context-available listener, which androidx runs inside ComponentActivity.onCreate before
 * the subclass's own onCreate code. Component access goes through one lazily created
 * ActivityComponentManager, and the default ViewModel factory is wrapped by Hilt's activity
 * factory. onCreate keeps the manager's SavedStateHandleHolder and onDestroy clears it.
 */
package com.yourname.qaqaccounting.ui.invoice;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_InvoiceActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder injectionDelegate;

    public Hilt_InvoiceActivity() {
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking: the volatile read skips the lock once the manager exists, and the
     * second check inside the lock keeps two racing threads from creating two managers.
     */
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
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // The holder is fetched only when the application is itself a GeneratedComponentManager;
        // otherwise injectionDelegate stays null and onDestroy skips the clear. A holder reporting
        // invalid receives this activity's default ViewModel creation extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.injectionDelegate = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.injectionDelegate.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder nodeHolder = this.injectionDelegate;
        if (nodeHolder != null) {
            nodeHolder.clear();
        }
    }
}
