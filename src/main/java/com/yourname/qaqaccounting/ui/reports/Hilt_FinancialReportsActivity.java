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
 * Generated injection base class for FinancialReportsActivity. The listener registered in the
 * constructor injects once a context exists, before onCreate.
 */
public abstract class Hilt_FinancialReportsActivity extends AppCompatActivity implements ValueProvider {
  public volatile ActivityComponentHolder componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public NodeHolder savedStateHandleHolder;

  public Hilt_FinancialReportsActivity() {
    addOnContextAvailableListener(new ActivityInjectRunnable(this, 22));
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
   * Lazily creates the component holder once. The volatile read avoids locking after the first
   * creation.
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
