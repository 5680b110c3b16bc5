/*
 * Base activity that ties OrderDetailsActivity to a Hilt dependency component. It creates one
 * ActivityComponentManager per instance on first use and exposes that manager's component. It also
 * routes default ViewModel creation through Hilt's factory. In onCreate it passes the activity's
 * creation extras to the saved-state holder, and onDestroy clears the holder.
 */
package com.yourname.qaqaccounting.ui.orders;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_OrderDetailsActivity extends AppCompatActivity implements GeneratedComponentManager {
  public SavedStateHandleHolder retainedComponent;

  /**
   * Volatile so that the double-checked locking in getComponentManager hands other threads a fully
   * built manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailsActivity() {
    // The listener fires when AndroidX reports the context as available, which happens inside
    // onCreate before any subclass setup runs.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 16));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Hand the retained component this activity's extras when it has none yet
    if (getApplication() instanceof GeneratedComponentManager
        && (retainedComponent = getComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      retainedComponent.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Read once into a local; a null value means onCreate never fetched a holder.
    SavedStateHandleHolder holder = retainedComponent;
    if (holder != null) {
      holder.clear();
    }
  }
}
