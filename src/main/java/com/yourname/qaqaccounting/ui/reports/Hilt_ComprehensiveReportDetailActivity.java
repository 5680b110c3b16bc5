package com.yourname.qaqaccounting.ui.reports;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import core.ActivityComponentHolder;
import app.core.ActivityInjectRunnable;
import app.core.ActivityViewModelFactories;
import app.core.ModelFactory;
import app.core.NodeHolder;
import app.core.ValueProvider;

/**
 * Generated base class that wires dependency injection into the activity. Injection is registered
 * in the constructor, so it runs once a context is available, before onCreate.
 */
public abstract class Hilt_ComprehensiveReportDetailActivity extends AppCompatActivity implements ValueProvider {
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public NodeHolder savedStateHandleHolder;

  public Hilt_ComprehensiveReportDetailActivity() {
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 21));
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ModelFactory getDefaultViewModelProviderFactory() {
    return ActivityViewModelFactories.wrapContext(this, super.getDefaultViewModelProviderFactory());
  }

  /**
   * Double-checked locking: the volatile field plus the lock ensure only one holder is ever
   * created and published.
   */
  public final ActivityComponentHolder componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentHolder(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // Retained state is set up only when the application supports injection. Extras are filled
    // only when the retained holder is empty.
    if (getApplication() instanceof ValueProvider) {
      savedStateHandleHolder = componentManager().getRetainedComponent();
      if (savedStateHandleHolder.isEmpty()) {
        savedStateHandleHolder.extras = getDefaultViewModelCreationExtras();
      }
    }
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.extras = null;
    }
  }
}
