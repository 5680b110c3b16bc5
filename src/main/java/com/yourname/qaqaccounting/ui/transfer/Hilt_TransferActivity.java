/*
 * Base activity that connects TransferActivity to Hilt's activity component. The constructor
 * registers ActivityInjectRunnable (code 26) as a context-available listener, and that listener
 * runs inside super.onCreate before subclass code sets its layout. The component manager is
 * created lazily and once. generatedComponent and the ViewModel factory both go through it.
 * onCreate obtains the SavedStateHandleHolder and onDestroy clears it.
 */
package com.yourname.qaqaccounting.ui.transfer;

import android.app.Application;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_TransferActivity extends AppCompatActivity implements GeneratedComponentManager {
    public SavedStateHandleHolder savedStateHandleHolder;
    /**
     * volatile makes the double-checked locking below publish a fully constructed manager to other
     * threads.
     */
    public volatile ActivityComponentManager componentManager;
    public final Object componentManagerLock = new Object();
    public boolean injected = false;

    public Hilt_TransferActivity() {
        // ComponentActivity dispatches context-available listeners at the start of its onCreate,
        // so this runs before TransferActivity.onCreate touches its views.
        addOnContextAvailableListener(new ActivityInjectRunnable(this, 26));
    }

    @Override
    public final Object generatedComponent() {
        return getActivityComponentManager().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so Hilt-annotated ViewModels come from the component while
        // other ViewModels fall back to the default factory.
        return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final ActivityComponentManager getActivityComponentManager() {
        // The first check avoids locking once the manager exists. The second check, under the
        // lock, stops two threads that both saw null from creating two managers.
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
        // The holder is fetched only when the Application implements GeneratedComponentManager. Otherwise it
        // stays null, which is why onDestroy checks it.
        if (app instanceof GeneratedComponentManager) {
            savedStateHandleHolder = getActivityComponentManager().getSavedStateHandleHolder();
            // An invalid holder gets the activity's default creation extras, which ViewModels need
            // to build their SavedStateHandle.
            if (savedStateHandleHolder.isInvalid()) {
                savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public final void onDestroy() {
        super.onDestroy();
        if (savedStateHandleHolder != null) {
            // Clearing the holder on destroy ties its lifetime to this activity instance.
            savedStateHandleHolder.clear();
        }
    }
}
