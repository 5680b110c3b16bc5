package com.yourname.qaqaccounting.ui.backup;

import androidx.lifecycle.ViewModelProvider;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityInjectRunnable;
import app.core.NodeHolder;
import app.core.ValueProvider;
import app.core.gp3;
import app.core.h6;

public abstract class Hilt_BackupManagementActivity extends AppCompatActivity implements ValueProvider {
  public volatile h6 componentManager;

  public final Object componentLock = new Object();

  public Hilt_BackupManagementActivity() {
    super();
    // This is registered in the constructor, so it is in place before onCreate runs.
    this.lI1lIl(new ActivityInjectRunnable(this, 5));
  }

  @Override
  public final Object getComponent() {
    return getActivityComponentManager().Il1IlI();
  }

  public final h6 getActivityComponentManager() {
    // Double-checked locking on the volatile field means h6 is built only once, even under
    // concurrent calls.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new h6(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    // If the application does not implement ValueProvider, lifecycleHelper stays null, and
    // onDestroy allows for that.
    if (getApplication() instanceof ValueProvider) {

      lifecycleHelper = getActivityComponentManager().IlI1lI();
      // next is assigned only when the holder is empty, so an existing value is kept.
      if (lifecycleHelper.isEmpty()) {
        lifecycleHelper.next = Il1lIl();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    // next is cleared on destroy so the holder stops referencing what was stored for this
    // activity.
    if (lifecycleHelper != null) {
      lifecycleHelper.next = null;
    }
  }

  public NodeHolder lifecycleHelper;

  public boolean injected = false;

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return gp3.l1IlIl(this, super.getDefaultViewModelProviderFactory());
  }
}
