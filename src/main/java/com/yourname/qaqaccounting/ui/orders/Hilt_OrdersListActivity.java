/*
 * Base activity that connects OrdersListActivity to a Hilt component. getComponentManager builds a
 * single ActivityComponentManager on first use, and both generatedComponent and the default
 * ViewModel factory go through it. The saved-state holder it supplies gets the activity's creation
 * extras in onCreate and is cleared in onDestroy.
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

public abstract class Hilt_OrdersListActivity extends AppCompatActivity implements GeneratedComponentManager {
  public SavedStateHandleHolder retainedComponent;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrdersListActivity() {
    // Registered in the constructor so that it runs when AndroidX dispatches context availability
    // inside onCreate.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 17));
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
    // This is the unlocked fast path. The second null check inside the lock stops two threads from
    // each creating a manager.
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
    // A null here means the application check in onCreate failed, so there is nothing to clear.
    SavedStateHandleHolder holder = retainedComponent;
    if (holder != null) {
      holder.clear();
    }
  }
}
