package com.yourname.qaqaccounting.ui.orders;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;

public abstract class Hilt_OrdersListActivity extends AppCompatActivity implements ValueProvider {
  public NodeHolder retainedComponent;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrdersListActivity() {
    lI1lIl(new ActivityInjectRunnable(this, 17));
  }

  @Override
  public final Object get() {
    return getComponentManager().get();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * The volatile field plus a recheck inside the lock means only one manager is ever built, even
   * if two threads ask at once.
   */
  public final ActivityComponentManager getComponentManager() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Hand the retained component this activity's extras when it has none yet
    if (getApplication() instanceof ValueProvider
        && (retainedComponent = getComponentManager().getRetainedComponent()).isEmpty()) {
      retainedComponent.next = Il1lIl();
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // Null when the hand-off in onCreate did not run. Clearing next drops the value stored there
    // once this activity is gone.
    NodeHolder holder = retainedComponent;
    if (holder != null) {
      holder.next = null;
    }
  }
}
