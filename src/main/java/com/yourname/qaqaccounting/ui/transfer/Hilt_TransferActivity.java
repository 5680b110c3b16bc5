package com.yourname.qaqaccounting.ui.transfer;

import androidx.lifecycle.ViewModelProvider;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.ArraysKt;
import app.core.NodeHolder;
import app.core.ValueProvider;

/**
 * Base for TransferActivity. It owns the activity's component manager and the retained holder.
 */
public abstract class Hilt_TransferActivity extends AppCompatActivity implements ValueProvider {
    public NodeHolder savedStateHandleHolder;
    /**
     * Volatile plus the lock below give double-checked creation: exactly one manager is built, and
     * no thread sees it half built.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TransferActivity() {
        lI1lIl(new ActivityInjectRunnable(this, 26));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ArraysKt.activityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponentManager() {
        if (componentManager == null) {
            synchronized (componentManagerLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Application app = getApplication();
        // The holder is fetched only when the Application implements ValueProvider. Otherwise it
        // stays null, which is why onDestroy checks it.
        if (app instanceof ValueProvider) {
            savedStateHandleHolder = getActivityComponentManager().getRetainedComponent();
            if (savedStateHandleHolder.isEmpty()) {
                savedStateHandleHolder.next = Il1lIl();
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clearing next stops the holder from keeping this instance's value after destruction.
            savedStateHandleHolder.next = null;
        }
    }
}
