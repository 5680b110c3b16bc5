/*
 * Base activity that ties the backup screen to Hilt. The constructor registers a context-available
 * listener, and the activity component manager is built lazily on first use. onCreate takes the
 * SavedStateHandleHolder from that manager and gives it the activity's default ViewModel creation
 * extras when it is invalid; onDestroy clears it. getDefaultViewModelProviderFactory sends
 * ViewModel creation through Hilt's activity factory.
 */
package com.yourname.qaqaccounting.ui.backup;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import app.core.ActivityInjectRunnable;

public abstract class Hilt_BackupManagementActivity extends AppCompatActivity implements GeneratedComponentManager {
  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public Hilt_BackupManagementActivity() {
    super();
    // The listener runs once a context is available during creation, inside super.onCreate and so
    // ahead of the code that follows it in onCreate.
    this.addOnContextAvailableListener(new ActivityInjectRunnable(this, 5));
  }

  @Override
  public final Object generatedComponent() {
    return getActivityComponentManager().generatedComponent();
  }

  public final ActivityComponentManager getActivityComponentManager() {
    // Double-checked locking on the volatile field means ActivityComponentManager is built only once, even under
    // concurrent calls.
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
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the application does not implement GeneratedComponentManager, lifecycleHelper stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof GeneratedComponentManager) {

      lifecycleHelper = getActivityComponentManager().getSavedStateHandleHolder();
      // The holder gets the default creation extras only when it reports itself invalid, so a
      // holder that is already valid keeps its extras.
      if (lifecycleHelper.isInvalid()) {
        lifecycleHelper.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (lifecycleHelper != null) {
      lifecycleHelper.clear();
    }
  }

  public SavedStateHandleHolder lifecycleHelper;

  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }
}
