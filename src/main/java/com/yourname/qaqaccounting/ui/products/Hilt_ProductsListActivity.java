package com.yourname.qaqaccounting.ui.products;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponents;
import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;

/**
 * ProductsListActivity extends this class, so its repository is set before its onCreate body runs.
 */
public abstract class Hilt_ProductsListActivity extends AppCompatActivity implements ValueProvider {
  public NodeHolder contextWrapper;

  public volatile ActivityComponents activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProductsListActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 19));
  }

  @Override
  public final Object getComponent() {
    return getActivityComponentManager().getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponents getActivityComponentManager() {
    // Double-checked locking; the volatile field guarantees that a single ActivityComponents is
    // shared.
    if (activityComponentManager == null) {
      synchronized (componentLock) {
        if (activityComponentManager == null) {
          activityComponentManager = new ActivityComponents(this);
        }
      }
    }
    return activityComponentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Stores the creation extras only if the application is a ValueProvider and the retained
    // holder is empty.
    if (getApplication() instanceof ValueProvider
        && (contextWrapper = getActivityComponentManager().getRetainedComponent()).isEmpty()) {
      contextWrapper.next = getDefaultViewModelCreationExtras();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    NodeHolder contextWrapper = this.contextWrapper;
    if (contextWrapper != null) {
      // Dropping the extras on destroy keeps the retained holder from holding on to this
      // activity's data.
      contextWrapper.next = null;
    }
  }
}
