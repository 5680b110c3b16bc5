package com.yourname.qaqaccounting.ui.orders;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentManager;
import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;

public abstract class Hilt_OrderDetailsActivity extends AppCompatActivity implements ValueProvider {
  public NodeHolder retainedComponent;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_OrderDetailsActivity() {
    lI1lIl(new ActivityInjectRunnable(this, 16));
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
   * Double-checked locking: the volatile read skips the lock once the manager exists, and the
   * second check under the lock stops two racing callers from each creating a manager.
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
    // retainedComponent stays null when onCreate skipped the hand-off, so check before clearing
    // the next value that onCreate stored.
    NodeHolder holder = retainedComponent;
    if (holder != null) {
      holder.next = null;
    }
  }
}
