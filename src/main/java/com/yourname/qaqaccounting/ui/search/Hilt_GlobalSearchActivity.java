package com.yourname.qaqaccounting.ui.search;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityComponentHolder;
import app.core.ActivityInjectRunnable;
import app.core.ComponentOwner;
import app.core.RetainedComponentData;
import app.core.ViewModelFactoryWrapper;

public abstract class Hilt_GlobalSearchActivity extends AppCompatActivity implements ComponentOwner {
  public RetainedComponentData componentData;

  /**
   * Volatile so the double-checked lock below publishes the holder safely to other threads.
   */
  public volatile ActivityComponentHolder componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GlobalSearchActivity() {
    lI1lIl(new ActivityInjectRunnable(this, 24));
  }

  @Override
  public final Object getComponent() {
    return getComponentManager().getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactoryWrapper.wrap(this, super.getDefaultViewModelProviderFactory());
  }

  public final ActivityComponentHolder getComponentManager() {
    // Lock only on first access. The second null check stops two threads from both creating a
    // holder.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // Retained data is only set up when the application also owns a component.
    if (getApplication() instanceof ComponentOwner) {
      RetainedComponentData h = getComponentManager().getRetainedComponent();
      this.componentData = h;
      // Filled only when empty, so data already retained is not overwritten.
      if (h.isEmpty()) {
        h.next = Il1lIl();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    RetainedComponentData h = this.componentData;
    if (h != null) {
      // Drops the retained reference when the activity goes away.
      h.next = null;
    }
  }
}
