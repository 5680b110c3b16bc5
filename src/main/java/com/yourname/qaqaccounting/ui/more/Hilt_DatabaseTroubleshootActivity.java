/*
 * Hilt base class for DatabaseTroubleshootActivity. A context-available listener queues the
 * injection runnable, and getComponentManager lazily creates a single ActivityComponentManager
 * that generatedComponent delegates to. The default view-model factory is routed through Hilt, and
 * the retained SavedStateHandleHolder is bound in onCreate and released in onDestroy.
 */
package com.yourname.qaqaccounting.ui.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_DatabaseTroubleshootActivity extends AppCompatActivity implements GeneratedComponentManager {
    /**
     * volatile makes the unlocked read in getComponentManager see a fully constructed manager.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public SavedStateHandleHolder stateHolder;

    public Hilt_DatabaseTroubleshootActivity() {
        // Registered in the constructor so the listener is in place before onCreate, where
        // ComponentActivity delivers context-available callbacks.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 14));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking keeps later calls lock-free and ensures that racing first calls
        // build only one manager.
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
        // Hilt's activity factory wraps the inherited one, which serves any view model Hilt does
        // not supply.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a GeneratedComponentManager application provides the retained holder; otherwise stateHolder stays null
        // and onDestroy skips clearing.
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder retainedComponent = getComponentManager().getSavedStateHandleHolder();
            this.stateHolder = retainedComponent;
            // An invalid holder is given this activity's default creation extras; a valid one
            // keeps the extras it already has.
            if (retainedComponent.isInvalid()) {
                this.stateHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        // Local copy so the null test and clear() use a single read of the field.
        SavedStateHandleHolder nodeHolder = this.stateHolder;
        if (nodeHolder != null) {
            nodeHolder.clear();
        }
    }
}
