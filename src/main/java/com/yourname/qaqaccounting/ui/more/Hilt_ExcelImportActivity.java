/*
 * Base activity that lazily builds one ActivityComponentManager per instance, exposes that
 * manager's component through generatedComponent, and passes default ViewModel creation through
 * Hilt's activity factory. The constructor registers an ActivityInjectRunnable to run once a
 * context is available. In onCreate it takes the SavedStateHandleHolder from the manager, but only
 * when the application is itself a GeneratedComponentManager, and onDestroy clears whatever holder
 * was stored.
 */
package com.yourname.qaqaccounting.ui.more;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_ExcelImportActivity extends AppCompatActivity
    implements GeneratedComponentManager {

  /**
   * Volatile so a thread that skips the lock in getComponentManager still sees a fully built
   * manager.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object lock = new Object();

  public boolean injected = false;

  public Hilt_ExcelImportActivity() {
    addOnContextAvailableListener(
        new ActivityInjectRunnable(this, 15)
    );
  }

  public final ActivityComponentManager getComponentManager() {
    // Double-checked locking: the unlocked test avoids synchronizing after the first call, and the
    // second test under the lock stops two racing threads from each building a manager.
    if (componentManager == null) {
      synchronized (lock) {
        if(componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object generatedComponent() {
    return getComponentManager().generatedComponent();
  }

  public SavedStateHandleHolder nodeHolder;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // The superclass factory is passed in so Hilt's factory can wrap it rather than replace it.
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public void onCreate(Bundle bundle) {
    super.onCreate(bundle);
    // nodeHolder stays null when the application does not implement GeneratedComponentManager.
    if (getApplication() instanceof GeneratedComponentManager) {
      nodeHolder =
          getComponentManager().getSavedStateHandleHolder();
      SavedStateHandleHolder holder = nodeHolder;
      // Extras are set only while the holder reports itself invalid.
      if (holder.isInvalid()) {
        holder.setExtras(
            getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    SavedStateHandleHolder holder = nodeHolder;
    // The holder stays null when onCreate skipped the application check, so the null test keeps
    // onDestroy from throwing.
    if (holder != null) {
      holder.clear();
    }
  }
}
