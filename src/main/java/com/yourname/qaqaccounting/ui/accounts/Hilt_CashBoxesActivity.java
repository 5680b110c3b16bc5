package com.yourname.qaqaccounting.ui.accounts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;

public abstract class Hilt_CashBoxesActivity extends AppCompatActivity implements ValueProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public Hilt_CashBoxesActivity() {
    // Injection hooks into context availability, ahead of any onCreate code in a subclass.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 4));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // The lock guarantees a single ActivityComponentManager; volatile makes the write visible to
    // other threads.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public NodeHolder componentHolder;

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // componentHolder is set only for a ValueProvider application and otherwise stays null.
    if (getApplication() instanceof ValueProvider) {
      componentHolder = getComponentManager().getRetainedComponent();
      // Extras are written into an empty holder only and are never overwritten here.
      if (componentHolder.isEmpty()) {
        componentHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (componentHolder != null) {
      componentHolder.extras = null;
    }
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
