package com.yourname.qaqaccounting.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.core.ActivityInjectRunnable;
import app.core.bx0;
import app.core.gp3;
import app.core.h6;
import app.core.h92;
import app.core.mw2;

public abstract class Hilt_MainActivity extends AppCompatActivity implements bx0 {
  /**
   * Volatile so that the double-checked locking in componentManager() hands other threads a fully
   * built h6.
   */
  public volatile h6 componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected;

  public Hilt_MainActivity() {
    lI1lIl(new ActivityInjectRunnable(this, 1));
  }

  public final h6 componentManager() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        // Checked again under the lock so that concurrent callers create only one h6.
        if (componentManager == null) {
          componentManager = new h6(this);
        }
      }
    }
    return componentManager;
  }

  @Override
  public final Object Il1IlI() {
    return componentManager().Il1IlI();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is set up only when the application implements bx0. Otherwise
    // savedStateHandleHolder stays null, which onDestroy allows for.
    if (getApplication() instanceof bx0) {
      savedStateHandleHolder = componentManager().IlI1lI();
      if (savedStateHandleHolder.Il1lIl()) {
        savedStateHandleHolder.Il1lIl = Il1lIl();
      }
    }
  }

  public h92 savedStateHandleHolder;

  @Override
  public final void onDestroy() {
    super.onDestroy();
    if (savedStateHandleHolder != null) {
      // Cleared so the holder keeps no value after this activity is destroyed.
      savedStateHandleHolder.Il1lIl = null;
    }
  }

  @Override
  public final mw2 Il1lI1() {
    return gp3.l1IlIl(this, super.Il1lI1());
  }
}
