package com.yourname.qaqaccounting.ui.accounts;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;

public abstract class Hilt_AccountStatementActivity extends AppCompatActivity implements ValueProvider {
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  /**
   * Injection runs when the context becomes available, which the androidx activity dispatches
   * before any subclass onCreate body.
   */
  public Hilt_AccountStatementActivity() {
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 2));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking. The volatile field plus the lock give one manager per activity,
    // safely published across threads.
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
    // componentHolder stays null unless the application implements ValueProvider, which is why
    // onDestroy checks for null.
    if (getApplication() instanceof ValueProvider) {
      componentHolder = getComponentManager().getRetainedComponent();
      // Only an empty holder gets extras, so a retained holder keeps its first set.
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
