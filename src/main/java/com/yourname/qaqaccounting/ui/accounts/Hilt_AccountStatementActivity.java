/*
 * Base for AccountStatementActivity that connects it to Hilt. The constructor registers an
 * injection callback for when a context becomes available, and getComponentManager lazily creates
 * one ActivityComponentManager per activity. onCreate fetches the saved-state holder, onDestroy
 * clears it, and the default ViewModel factory is wrapped by Hilt's activity factory.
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

public abstract class Hilt_AccountStatementActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_AccountStatementActivity() {
    // Injection is deferred to a callback that fires once the activity's context is available; the
    // callback is built with index 2 and this activity.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the volatile field lets the fast path skip the lock, and the second
    // null check inside the lock stops two threads from each creating a manager.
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
    // componentHolder stays null unless the application implements GeneratedComponentManager, which is why
    // onDestroy checks for null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // An invalid holder is given the activity's default creation extras before it is used.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      // Clearing the holder on destroy releases what it keeps for this activity instance.
      componentHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's factory wraps the default one, so view models can be built by injection while the
    // default stays as the fallback.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
