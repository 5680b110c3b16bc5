package com.yourname.qaqaccounting.ui.exchange;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.ArraysKt;
import app.core.NodeHolder;
import app.core.ValueProvider;

public abstract class Hilt_CurrenciesManagementActivity extends AppCompatActivity implements ValueProvider {
    public NodeHolder savedStateHolder;
    /**
     * Volatile, so a thread that reads it outside the lock sees a fully constructed manager.
     */
    public volatile ActivityComponentManager activityComponentManager;
    public final Object componentLock;
    public boolean injected;

    public Hilt_CurrenciesManagementActivity() {
        this.componentLock = new Object();
        this.injected = false;
        lI1lIl(new ActivityInjectRunnable(this, 6));
    }

    @Override
    public final Object getComponent() {
        return getComponentManager().getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ArraysKt.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the application is not a ValueProvider, savedStateHolder stays null. onDestroy checks
        // for that.
        if ((getApplication() instanceof ValueProvider)
                && (this.savedStateHolder = getComponentManager().getSavedStateHolder()).isEmpty()) {
            // Filled only while the holder is empty, so an existing value is not overwritten.
            this.savedStateHolder.next = Il1lIl();
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        NodeHolder node = this.savedStateHolder;
        if (node != null) {
            // Drops the reference set in onCreate so the holder does not keep it after
            // destruction.
            node.next = null;
        }
    }

    public final ActivityComponentManager getComponentManager() {
        // Double-checked locking creates exactly one manager per activity, even when several
        // threads call this first.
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
