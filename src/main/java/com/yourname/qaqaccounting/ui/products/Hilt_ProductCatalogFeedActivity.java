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
 * ProductCatalogFeedActivity extends this class to get its repository field injected.
 */
public abstract class Hilt_ProductCatalogFeedActivity extends AppCompatActivity implements ValueProvider {
  public NodeHolder contextWrapper;

  public volatile ActivityComponents activityComponentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_ProductCatalogFeedActivity() {
    // Injection runs once a context is available
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 18));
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
    // Double-checked locking with a volatile field, so only one ActivityComponents is ever
    // created.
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
    // Creation extras are stored only when the application is a ValueProvider and the retained
    // holder is still empty.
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
      // Cleared here so the retained holder does not keep this activity's extras after it is
      // destroyed.
      contextWrapper.next = null;
    }
  }
}
