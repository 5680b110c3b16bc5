/*
 * Base for CashBoxesActivity that connects it to Hilt. Injection is queued in the constructor for
 * when a context appears, the component comes from one lazily created ActivityComponentManager,
 * and the saved-state holder is set up in onCreate and cleared in onDestroy. The default ViewModel
 * factory is wrapped with Hilt's.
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

public abstract class Hilt_CashBoxesActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CashBoxesActivity() {
    // The callback is built with index 4 and this activity and fires once the context is
    // available.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 4));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking on componentManagerLock; the volatile field makes the manager written
    // by one thread visible to others without locking.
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
    // componentHolder is set only for a GeneratedComponentManager application and otherwise stays null.
    if (getApplication() instanceof GeneratedComponentManager) {
      componentHolder = getComponentManager().getSavedStateHandleHolder();
      // When the holder is invalid it receives the default creation extras first.
      if (componentHolder.isInvalid()) {
        componentHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      // Clearing here ties the holder's lifetime to this activity instance.
      componentHolder.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wrapping the default factory keeps it as the fallback for view models Hilt does not build.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
