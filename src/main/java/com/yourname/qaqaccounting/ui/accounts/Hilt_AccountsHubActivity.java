/*
 * Base for AccountsHubActivity that connects it to Hilt. The constructor queues injection for when
 * the context becomes available, a lazily built ActivityComponentManager supplies the component,
 * the saved-state holder is fetched in onCreate and cleared in onDestroy, and Hilt's factory wraps
 * the default ViewModel factory.
 */
package com.yourname.qaqaccounting.ui.accounts;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_AccountsHubActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountsHubActivity() {
    // The injection callback is built with index 3 and runs once the context is available, not
    // inside this constructor.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 3));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The volatile read avoids the lock once the manager exists, and the recheck under the lock
    // ensures only one manager is ever stored.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder componentHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Without a GeneratedComponentManager application no holder is fetched and componentHolder remains null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // A holder reported invalid is filled with the default creation extras before use.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      // The null check covers an application without GeneratedComponentManager, where no holder
      // was ever fetched.
      componentHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The default factory is passed in as the fallback that Hilt's activity factory wraps.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
