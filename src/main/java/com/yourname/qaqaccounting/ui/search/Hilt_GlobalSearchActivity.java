/*
 * Base activity that ties its subclass to Hilt's activity component. The constructor registers an
 * injection hook that runs once a context is available. The component manager is created lazily
 * under a lock on first use. onCreate and onDestroy attach a SavedStateHandleHolder to this
 * activity's lifetime and then release it.
 */
package com.yourname.qaqaccounting.ui.search;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_GlobalSearchActivity extends AppCompatActivity implements GeneratedComponentManager {
  public SavedStateHandleHolder componentData;

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_GlobalSearchActivity() {
    // Injection is deferred to the context-available callback, which ComponentActivity dispatches
    // inside onCreate, before subclass code can read injected fields.
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 24));
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Wraps the platform factory so that Hilt-aware view models are built from this activity's
    // component, while other view models fall back to the default.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the volatile field lets other threads see a fully built manager, and
   * the lock makes sure only one manager is ever created.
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
    // Runs only when the application hosts a Hilt component; otherwise componentData stays null,
    // and onDestroy skips the clear.
    if (getApplication() instanceof GeneratedComponentManager) {
      SavedStateHandleHolder h = getComponentManager().getSavedStateHandleHolder();
      this.componentData = h;
      // A holder still marked invalid gets this activity's creation extras, so saved-state handles
      // can be built from them.
      if (h.isInvalid()) {
        h.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder h = this.componentData;
    if (h != null) {
      // Releases the holder at destruction, so it does not outlive this activity instance.
      h.clear();
    }
  }
}
