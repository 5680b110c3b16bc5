/*
 * Hilt base class for a quotations screen with the same lifecycle as its invoice counterpart. An
 * ActivityInjectRunnable is registered in the constructor and fires when the context becomes
 * available during onCreate. The component manager is created once on first use, the default
 * ViewModel factory is routed through Hilt, and the SavedStateHandleHolder is taken in onCreate
 * and cleared in onDestroy.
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

public abstract class Hilt_QuotationsActivity extends AppCompatActivity implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder injectionDelegate;

    public Hilt_QuotationsActivity() {
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 11));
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
     * The field is volatile so the unlocked first check sees a fully built manager; the locked
     * re-check ensures only one manager is ever stored per activity.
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
        // Assignment inside the condition: injectionDelegate is set only when the application
        // implements GeneratedComponentManager, so it can remain null. An invalid holder gets the
        // default ViewModel creation extras.
        if ((getApplication() instanceof GeneratedComponentManager) && (this.injectionDelegate = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
            this.injectionDelegate.setExtras(getDefaultViewModelCreationExtras());
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Null when onCreate never fetched a holder, in which case there is nothing to clear.
        SavedStateHandleHolder nodeHolder = this.injectionDelegate;
        if (nodeHolder != null) {
            nodeHolder.clear();
        }
    }
}
