/*
 * Gives ProductCatalogFeedActivity Hilt injection. The constructor registers an
 * ActivityInjectRunnable that fires once the context is available. generatedComponent and the
 * ViewModel factory both go through one ActivityComponentManager, created lazily under
 * componentLock. onCreate passes the creation extras to the manager's SavedStateHandleHolder, and
 * onDestroy clears that holder.
 */
package com.yourname.qaqaccounting.ui.products;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_ProductCatalogFeedActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Holds the SavedStateHandleHolder, not a context. It stays null unless onCreate's condition
   * passes, and onDestroy relies on that.
   */
  public SavedStateHandleHolder contextWrapper;

  /**
   * volatile plus the recheck inside the lock means concurrent first calls create only one
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Registration has to happen in the constructor: context-available listeners fire inside
   * ComponentActivity.onCreate, so injected fields are set before subclass code that follows
   * super.onCreate.
   */
  public Hilt_ProductCatalogFeedActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 18));
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentManager getActivityComponentManager() {
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponentManager(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // super.onCreate runs first, so the registered injection has already fired before the holder
    // is touched.
    super.onCreate(savedInstanceState);
    // Creation extras are stored only when the application is a GeneratedComponentManager and the retained
    // holder is still empty.
    if (getApplication() instanceof GeneratedComponentManager
        && (contextWrapper = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      contextWrapper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Read into a local before the null check. It is null when onCreate skipped the holder, for
    // example when the application isn't a GeneratedComponentManager.
    SavedStateHandleHolder contextWrapper = this.contextWrapper;
    if (contextWrapper != null) {
      // Runs after super.onDestroy, releasing the holder's stored state when this activity
      // instance ends.
      contextWrapper.clear();
    }
  }
}
