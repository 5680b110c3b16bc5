/*
 * Gives ProductsListActivity Hilt injection, in the same way as the catalog base. An
 * ActivityInjectRunnable registered in the constructor fires when the context becomes available.
 * One lazily created ActivityComponentManager serves generatedComponent, the ViewModel factory and
 * the SavedStateHandleHolder. onCreate fills the holder's extras, and onDestroy clears the holder.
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

public abstract class Hilt_ProductsListActivity extends AppCompatActivity implements GeneratedComponentManager {
  /**
   * Despite its name this is a SavedStateHandleHolder. It remains null when onCreate's condition
   * fails, which is why onDestroy checks it.
   */
  public SavedStateHandleHolder contextWrapper;

  /**
   * Double-checked creation: volatile and the second check under componentLock ensure a single
   * manager.
   */
  public volatile ActivityComponentManager activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  /**
   * Context-available listeners run during ComponentActivity.onCreate, so fields are injected
   * before subclass code after super.onCreate.
   */
  public Hilt_ProductsListActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 19));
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
    // Called first so that injection through the registered runnable completes before the holder
    // is read.
    super.onCreate(savedInstanceState);
    // Stores the creation extras only if the application is a GeneratedComponentManager and the retained
    // holder is empty.
    if (getApplication() instanceof GeneratedComponentManager
        && (contextWrapper = getActivityComponentManager().getSavedStateHandleHolder()).isInvalid()) {
      contextWrapper.setExtras(getDefaultViewModelCreationExtras());
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when onCreate never assigned the holder, in which case there is nothing to clear.
    SavedStateHandleHolder contextWrapper = this.contextWrapper;
    if (contextWrapper != null) {
      contextWrapper.clear();
    }
  }
}
