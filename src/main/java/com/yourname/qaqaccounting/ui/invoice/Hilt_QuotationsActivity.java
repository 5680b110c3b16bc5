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
 * Base class for the quotations screen. It builds the component lazily and injects members before
 * the subclass's onCreate body runs.
 */
public abstract class Hilt_QuotationsActivity extends AppCompatActivity implements ValueProvider {
    public volatile ActivityComponentHolder componentManager;
    public final Object componentLock = new Object();
    public boolean injected = false;
    public NodeHolder injectionDelegate;

    public Hilt_QuotationsActivity() {
        // Injection is triggered by the context-available callback. 11 picks the quotations
        // target, the same way 10 picks the invoice target.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 11));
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
     * The first caller creates the holder under the lock. Later callers skip the lock because the
     * volatile field is already non-null.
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
        // Creation extras are stored only when the application supplies components and the
        // retained holder is still empty.
        if ((getApplication() instanceof ValueProvider) && (this.injectionDelegate = getComponentManager().getRetainedComponent()).isEmpty()) {
            this.injectionDelegate.next = getDefaultViewModelCreationExtras();
        }
    }

    @Override
    public final void onDestroy() {
        // After destroy, the retained holder no longer references these creation extras.
        super.onDestroy();
        NodeHolder nodeHolder = this.injectionDelegate;
        if (nodeHolder != null) {
            nodeHolder.next = null;
        }
    }
}
