/*
 * Hilt base class for SalesSystemsActivity that attaches it to an activity component. The
 * component manager is built lazily and shared by generatedComponent and onCreate. onCreate keeps
 * the saved-state holder in delegate so that onDestroy can clear it. The view-model factory comes
 * from Hilt's default activity factory, which wraps the platform default.
 */
package com.yourname.qaqaccounting.ui.sales;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_SalesSystemsActivity extends AppCompatActivity implements GeneratedComponentManager {
  public SavedStateHandleHolder delegate;

  /**
   * Volatile so that the double-checked lock in componentManager hands other threads a manager
   * that is already fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_SalesSystemsActivity() {
    // The ActivityInjectRunnable is registered here and runs when the activity receives its
    // context during creation.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 23));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The unlocked read skips the lock once the manager exists, and the second check inside
   * componentLock stops two threads from each building one.
   */
  public final ActivityComponentManager componentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override()
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // An empty retained holder receives this activity's default creation extras
    if (getApplication() instanceof GeneratedComponentManager && (delegate = componentManager().getSavedStateHandleHolder()).isInvalid()) {
      delegate.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override()
  public final void onDestroy() {
    super.onDestroy();
    // delegate stays null when the application is not a GeneratedComponentManager, so the clear
    // runs only for a holder that onCreate actually stored.
    SavedStateHandleHolder holder = delegate;
    if (holder != null) {
      holder.clear();
    }
  }
}
