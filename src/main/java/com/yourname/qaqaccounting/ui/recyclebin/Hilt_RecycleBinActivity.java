/*
 * Base activity that registers an injection callback in its constructor, lazily builds one
 * component manager per instance, and ties a saved-state holder to the activity's lifecycle.
 * onCreate takes the holder only when the application implements GeneratedComponentManager, and
 * onDestroy clears it. generatedComponent and the view-model factory both reach the manager
 * through getComponentManager.
 */
package com.yourname.qaqaccounting.ui.recyclebin;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_RecycleBinActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Volatile so that the unlocked null check in getComponentManager sees a manager that another
   * thread has fully built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_RecycleBinActivity() {
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 20));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      // Double-checked locking: the second null check inside the lock stops two racing threads
      // from each building a manager.
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public SavedStateHandleHolder lifecycleHelper;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    if (getApplication() instanceof GeneratedComponentManager) {
      lifecycleHelper = getComponentManager().getSavedStateHandleHolder();
      // Hand the default creation extras to the retained holder when it has none.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder helper = lifecycleHelper;
    // This is null when the application is not a GeneratedComponentManager, because onCreate then
    // never sets the holder.
    if (helper != null) {
      helper.clear();
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
