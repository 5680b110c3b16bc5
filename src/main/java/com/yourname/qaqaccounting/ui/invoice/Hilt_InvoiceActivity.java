package com.yourname.qaqaccounting.ui.invoice;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentHolder;
import app.core.ActivityInjectRunnable;
import app.core.CommonUtils;
import app.core.NodeHolder;
import app.core.ValueProvider;

/**
 * Base class that creates and injects this activity's component. The concrete activity extends it
 * instead of extending AppCompatActivity directly.
 */
public abstract class Hilt_InvoiceActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public NodeHolder injectionDelegate;

    public Hilt_InvoiceActivity() {
        // Injection runs when the context becomes available, which is before the rest of onCreate.
        // 10 selects the target for this activity.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 10));
    }

    @Override
    public final Object generatedComponent() {
        return getComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return CommonUtils.wrapViewModelFactory(this, super.getDefaultViewModelProviderFactory());
    }

    /**
     * Double-checked locking. The lock ensures only one holder is created, and volatile makes it
     * visible to every thread that reads the field.
     */
    public final ActivityComponentHolder getComponentManager() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new ActivityComponentHolder(this);
                }
            }
        }
        return this.componentManager;
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // This applies only when the application provides components. The retained holder receives
        // the default creation extras only while it is empty, so a recreated activity keeps the
        // first value.
        if ((getApplication() instanceof ValueProvider) && (this.injectionDelegate = getComponentManager().getRetainedComponent()).isEmpty()) {
            this.injectionDelegate.next = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // Clearing the extras on destroy keeps the retained holder from keeping them alive.
        super.onDestroy();
        NodeHolder nodeHolder = this.injectionDelegate;
        if (nodeHolder != null) {
            nodeHolder.next = null;
        }
    }
}
